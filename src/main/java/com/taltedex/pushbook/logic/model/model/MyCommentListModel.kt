/*
 * Exposes nine list queries as LiveData for a screen. Each query pairs a private MutableLiveData
 * trigger with a public result built by Transformations.switchMap. A request method writes its
 * arguments into the trigger; while the result is observed, switchMap calls the matching
 * UserRepository method and forwards the LiveData it returns in place of the previous request's.
 * Two-argument queries pack limit and offset into a List<Int> in that order and read them back by
 * index. The triggers are independent, so requests can be made in any order, but each setter
 * assigns value and so must run on the main thread.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.mine.model.CommentItemBean
import kotlin.Result

class MyCommentListModel : ViewModel() {
    /**
     * Holds [limit, offset] and stays null until the first listUserReleaseByScorePost call, so no
     * request is made before then.
     */
    private val listUserReleaseByScorePostData =
        MutableLiveData<List<Int>>()
    /**
     * The lambda ignores param and rereads the trigger's value, which is the same list when it was
     * set on the main thread. If that value is null, let yields null and the result has no source.
     */
    val listUserReleaseByScorePostLiveData: LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        Transformations.switchMap(listUserReleaseByScorePostData) { param ->
            listUserReleaseByScorePostData.value?.let {
                // Index 0 is limit and index 1 is offset, so listUserReleaseByScorePost(20, 40)
                // becomes getCommentListWithOffset(20, 40).
                UserRepository.getCommentListWithOffset(
                    listUserReleaseByScorePostData.value!![0],
                    listUserReleaseByScorePostData.value!![1]
                )
            }
        }

    /**
     * Each call replaces the pending query, and the earlier repository LiveData stops being
     * forwarded once the new one is switched in.
     */
    fun listUserReleaseByScorePost(limit: Int, offset: Int) {
        listUserReleaseByScorePostData.value = listOf(limit, offset)
    }

    private val listUserReleaseByBookChapterPostData =
        MutableLiveData<List<Int>>()
    val listUserReleaseByBookChapterPostLiveData: LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        Transformations.switchMap(listUserReleaseByBookChapterPostData) { param ->
            listUserReleaseByBookChapterPostData.value?.let {
                // Uses the same [limit, offset] packing as the score query, written by
                // listUserReleaseByBookChapterPost.
                UserRepository.getCommentPageByIds(
                    listUserReleaseByBookChapterPostData.value!![0],
                    listUserReleaseByBookChapterPostData.value!![1]
                )
            }
        }

    fun listUserReleaseByBookChapterPost(limit: Int, offset: Int) {
        listUserReleaseByBookChapterPostData.value = listOf(limit, offset)
    }

    private val listUserReleaseByBookSegmentPostData =
        MutableLiveData<List<Int>>()
    val listUserReleaseByBookSegmentPostLiveData: LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        Transformations.switchMap(listUserReleaseByBookSegmentPostData) { param ->
            listUserReleaseByBookSegmentPostData.value?.let {
                // Index order matches listUserReleaseByBookSegmentPost, which writes limit first
                // and offset second.
                UserRepository.getCommentPageAlt(
                    listUserReleaseByBookSegmentPostData.value!![0],
                    listUserReleaseByBookSegmentPostData.value!![1]
                )
            }
        }

    fun listUserReleaseByBookSegmentPost(limit: Int, offset: Int) {
        listUserReleaseByBookSegmentPostData.value = listOf(limit, offset)
    }

    /**
     * Single-argument triggers store the Int directly rather than wrapping it in a list.
     */
    private val listUserReleaseBySpecialPostData =
        MutableLiveData<Int>()
    val listUserReleaseBySpecialPostLiveData: LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        Transformations.switchMap(listUserReleaseBySpecialPostData) { param ->
            listUserReleaseBySpecialPostData.value?.let {
                // Passes the novel id set by listUserReleaseBySpecialPost.
                UserRepository.getLikeCommentList(
                    listUserReleaseBySpecialPostData.value!!
                )
            }
        }

    fun listUserReleaseBySpecialPost(novelId: Int) {
        listUserReleaseBySpecialPostData.value = novelId
    }

    private val listUserReleaseByColumnPostData =
        MutableLiveData<Int>()
    val listUserReleaseByColumnPostLiveData: LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        Transformations.switchMap(listUserReleaseByColumnPostData) { param ->
            listUserReleaseByColumnPostData.value?.let {
                // Passes the post id set by listUserReleaseByColumnPost.
                UserRepository.getCommentList(
                    listUserReleaseByColumnPostData.value!!
                )
            }
        }

    fun listUserReleaseByColumnPost(postId: Int) {
        listUserReleaseByColumnPostData.value = postId
    }

    private val listUserReleaseByThreadPostData =
        MutableLiveData<Int>()
    val listUserReleaseByThreadPostLiveData: LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        Transformations.switchMap(listUserReleaseByThreadPostData) { param ->
            listUserReleaseByThreadPostData.value?.let {
                // Passes the comment id set by listUserReleaseByThreadPost.
                UserRepository.getCommentReplies(
                    listUserReleaseByThreadPostData.value!!
                )
            }
        }

    fun listUserReleaseByThreadPost(commentId: Int) {
        listUserReleaseByThreadPostData.value = commentId
    }

    private val listUserReleaseByBooklistPostData =
        MutableLiveData<List<Int>>()
    val listUserReleaseByBooklistPostLiveData: LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        Transformations.switchMap(listUserReleaseByBooklistPostData) { param ->
            listUserReleaseByBooklistPostData.value?.let {
                // Passes limit then offset, in the order listUserReleaseByBooklistPost wrote them.
                UserRepository.getReplyPage(
                    listUserReleaseByBooklistPostData.value!![0],
                    listUserReleaseByBooklistPostData.value!![1]
                )
            }
        }

    fun listUserReleaseByBooklistPost(limit: Int, offset: Int) {
        listUserReleaseByBooklistPostData.value = listOf(limit, offset)
    }

    private val listUserReleaseByArticlePostData =
        MutableLiveData<Int>()
    val listUserReleaseByArticlePostLiveData: LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        Transformations.switchMap(listUserReleaseByArticlePostData) { param ->
            listUserReleaseByArticlePostData.value?.let {
                // Passes the article id set by listUserReleaseByArticlePost.
                UserRepository.getCommentPage(
                    listUserReleaseByArticlePostData.value!!
                )
            }
        }

    fun listUserReleaseByArticlePost(articleId: Int) {
        listUserReleaseByArticlePostData.value = articleId
    }

    private val listReleaseDirectoryByBooklistPostData =
        MutableLiveData<Int>()
    /**
     * Unlike the other eight queries, this one yields BookListItemBean pages rather than comments,
     * keyed by a user id.
     */
    val listReleaseDirectoryByBooklistPostLiveData: LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        Transformations.switchMap(listReleaseDirectoryByBooklistPostData) { param ->
            listReleaseDirectoryByBooklistPostData.value?.let {
                UserRepository.getBookLists(
                    listReleaseDirectoryByBooklistPostData.value!!
                )
            }
        }

    /**
     * Setting a new user id switches the result to a fresh getBookLists request.
     */
    fun listReleaseDirectoryByBooklistPost(userId: Int) {
        listReleaseDirectoryByBooklistPostData.value = userId
    }
}
