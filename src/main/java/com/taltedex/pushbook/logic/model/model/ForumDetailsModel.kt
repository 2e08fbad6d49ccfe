/*
 * Loads one forum thread and its comment pages. getThreadDetail and listForumThreadPost write
 * request arguments into private MutableLiveData, and switchMap forwards each value to
 * ForumRepository, exposing the LiveData it returns. The thread and comment requests keep separate
 * state, so either may be issued first.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ForumRepository
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.forum.model.ForumItemBean

class ForumDetailsModel : ViewModel() {
    private val getThreadDetailData = MutableLiveData<Int>()
    private val listForumThreadPostData = MutableLiveData<List<Any>>()

    val getThreadDetailLiveData: LiveData<Result<BaseResultBean<ForumItemBean>>> = Transformations.switchMap(getThreadDetailData) {
        getThreadDetailData.value?.let { ForumRepository.loadForumItem(it) }
    }

    /**
     * listForumThreadPost builds this list as threadId, type, page. The casts depend on that order
     * and would throw ClassCastException if the values were stored in another order.
     */
    val listForumThreadPostLiveData: LiveData<Result<BaseResultBean<CommentBean>>> = Transformations.switchMap(listForumThreadPostData) {
        listForumThreadPostData.value?.let {
            ForumRepository.loadCommentList(
                it[0] as Int,
                it[1] as String, it[2] as Int
            )
        }
    }

    fun getThreadDetail(threadId: Int) {
        getThreadDetailData.value = threadId
    }

    /**
     * This must run on the main thread, because assigning value uses setValue.
     */
    fun listForumThreadPost(threadId: Int, type: String, page: Int) {
        listForumThreadPostData.value = listOf(threadId, type, page)
    }
}
