/*
 * Drives several forum list queries, all through one pattern. A public method packs its paging or
 * filter arguments into a private MutableLiveData, and a matching switchMap property calls one
 * ForumRepository loader with them and exposes the LiveData it returns. Each query holds its own
 * state, so results of one never replace another. A new call to the same query drops the earlier
 * request's source.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ForumRepository
import com.taltedex.pushbook.ui.book.model.ForumHomePageListBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.forum.model.ForumItemBean

class ForumListModel : ViewModel() {
    private val listCollThreadData = MutableLiveData<List<Int>>()

    /**
     * Holds type, then page. listThread writes them in that order, and the casts in
     * listThreadLiveData read them back the same way.
     */
    private val listThreadData = MutableLiveData<List<Any>>()
    val listThreadLiveData: LiveData<Result<BaseResultBean<ForumHomePageListBean>>> = Transformations.switchMap(listThreadData) {
        listThreadData.value?.let {
            ForumRepository.loadHomePage(
                it[0] as String,
                it[1] as Int
            )
        }
    }

    /**
     * Index 0 is the userId and index 1 is the page, as listCollThread stores them. Both are
     * passed to loadCommentListPlaceholder unchanged.
     */
    val listCollThreadLiveData: LiveData<Result<BaseResultBean<PageListBean<ForumItemBean>>>> = Transformations.switchMap(listCollThreadData) {
        listCollThreadData.value?.let {
            ForumRepository.loadCommentListPlaceholder(
                it[0],
                it[1]
            )
        }
    }

    /**
     * Holds categoryId, sortField and page in that order. The mixed types require List<Any> and
     * the casts below.
     */
    private val listThreadByCategoryData = MutableLiveData<List<Any>>()
    val listThreadByCategoryLiveData: LiveData<Result<BaseResultBean<PageListBean<ForumItemBean>>>> = Transformations.switchMap(listThreadByCategoryData) {
        listThreadByCategoryData.value?.let {
            ForumRepository.loadSortedItems(
                it[0] as Int,
                it[1] as String, it[2] as Int
            )
        }
    }

    private val listThreadByUserIdData = MutableLiveData<List<Int>>()
    val listThreadByUserIdLiveData: LiveData<Result<BaseResultBean<PageListBean<ForumItemBean>>>> = Transformations.switchMap(listThreadByUserIdData) {
        listThreadByUserIdData.value?.let { ForumRepository.loadUserPosts(it[0], it[1]) }
    }

    /**
     * A single thread id is stored directly, so no list unpacking is needed here.
     */
    private val listUserReleaseByThreadData = MutableLiveData<Int>()
    val listUserReleaseByThreadLiveData: LiveData<Result<BaseResultBean<PageListBean<ForumItemBean>>>> = Transformations.switchMap(listUserReleaseByThreadData) {
        listUserReleaseByThreadData.value?.let { ForumRepository.loadTopicItems(it) }
    }

    private val searchThreadData = MutableLiveData<List<Any>>()
    val searchThreadLiveData: LiveData<Result<BaseResultBean<PageListBean<ForumItemBean>>>> = Transformations.switchMap(searchThreadData) {
        searchThreadData.value?.let { ForumRepository.searchItems(it[0] as String, it[1] as Int) }
    }

    /**
     * Setting value dispatches even when the arguments equal the last ones, so calling again with
     * the same page calls the repository again. Call these setters from the main thread.
     */
    fun listCollThread(userId: Int, page: Int) {
        listCollThreadData.value = listOf(userId, page)
    }

    fun listThread(type: String, page: Int) {
        listThreadData.value = listOf(type, page)
    }

    fun listThreadByCategory(categoryId: Int, sortField: String, page: Int) {
        listThreadByCategoryData.value = listOf(categoryId, sortField, page)
    }

    fun listThreadByUserId(userId: Int, page: Int) {
        listThreadByUserIdData.value = listOf(userId, page)
    }

    /**
     * The id is stored as the single Int that listUserReleaseByThreadLiveData passes to
     * loadTopicItems.
     */
    fun listUserReleaseByThread(ThreadId: Int) {
        listUserReleaseByThreadData.value = ThreadId
    }

    fun searchThread(searchValue: String, page: Int) {
        searchThreadData.value = listOf(searchValue, page)
    }
}
