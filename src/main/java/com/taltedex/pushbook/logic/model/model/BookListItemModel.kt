/*
 * Turns paging requests for book lists, recommendation comments and forum home items into LiveData
 * streams that the UI can observe. Every query is a pair of members. A public method packs its
 * arguments into a private MutableLiveData. Transformations.switchMap on that holder then calls a
 * BookListRepository or UserRepository function and exposes the LiveData that function returns.
 * Each new argument set replaces the previously followed repository LiveData, so observers only
 * see results for the latest request.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.booklist.model.BookRecommendCommentItemBean
import com.taltedex.pushbook.ui.booklist.model.ForumHomeListItemBean

/**
 * Holds nine independent query pipelines, and no holder is shared between them. Setting one
 * trigger never starts another query. The switchMap functions only run while their result LiveData
 * has an active observer.
 */
class BookListItemModel : ViewModel() {

    /**
     * Arguments are packed untyped as [type, pageNo]. The switchMap below casts them back by
     * position, so the order written in listBooklist must match or the cast throws
     * ClassCastException.
     */
    private val listBooklistData = MutableLiveData<List<Any>>()
    val listBooklistLiveData: LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        Transformations.switchMap(listBooklistData) {
            // Reads the holder's current value, which is the list that just triggered this call.
            // The let skips the repository call if that value is null.
            listBooklistData.value?.let { params ->
                BookListRepository.getBookListsByTypePage(
                    params[0] as String,
                    params[1] as Int
                )
            }
        }

    fun listBooklist(type: String, pageNo: Int) {
        // setValue must run on the main thread. It dispatches even when the same type and page are
        // set again, so repeating a call runs the switchMap function again.
        listBooklistData.value = listOf(type, pageNo)
    }

    private val listBookListData = MutableLiveData<List<Any>>()
    val listBookListLiveData: LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        Transformations.switchMap(listBookListData) {
            // Three positions here: type, page and page size, in that order.
            listBookListData.value?.let { params ->
                BookListRepository.getBookListsByType(
                    params[0] as String,
                    params[1] as Int,
                    params[2] as Int,
                )
            }
        }

    /**
     * pageSize defaults to 20. For example, listBookList("hot", 2) packs ["hot", 2, 20], which
     * reaches getBookListsByType as type "hot", page 2 and size 20.
     */
    fun listBookList(type: String,pageNo:Int,pageSize:Int=20) {
        listBookListData.value = listOf(type, pageNo,pageSize)
    }

    private val bookRecommendCommentData = MutableLiveData<List<Any>>()
    val bookRecommendCommentLiveData: LiveData<Result<BaseResultBean<PageListBean<BookRecommendCommentItemBean>>>> =
        Transformations.switchMap(bookRecommendCommentData) {
            bookRecommendCommentData.value?.let { params ->
                BookListRepository.getRecommendComments(
                    params[0] as String,
                    params[1] as Int
                )
            }
        }

    fun bookRecommendComment(type: String, pageNo: Int) {
        bookRecommendCommentData.value = listOf(type, pageNo)
    }

    /**
     * Typed as List<Int>, so no casts are needed. Index 0 is the user id and index 1 the page.
     */
    private val listBooklistByUserIdData = MutableLiveData<List<Int>>()
    val listBooklistByUserIdLiveData: LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        Transformations.switchMap(listBooklistByUserIdData) {
            listBooklistByUserIdData.value?.let { params ->
                BookListRepository.getBookListsByUser(
                    params[0],
                    params[1]
                )
            }
        }

    fun listBooklistByUserId(user_id: Int, pageNo: Int) {
        listBooklistByUserIdData.value = listOf(user_id, pageNo)
    }


    /**
     * Same [user_id, pageNo] layout as the by-user query, but it is sent to getCollectedBookLists.
     */
    private val listCollBooklistData = MutableLiveData<List<Int>>()
    val listCollBooklistLiveData: LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        Transformations.switchMap(listCollBooklistData) {
            listCollBooklistData.value?.let { params ->
                BookListRepository.getCollectedBookLists(
                    params[0],
                    params[1]
                )
            }
        }

    fun listCollBooklist(user_id: Int, pageNo: Int) {
        listCollBooklistData.value = listOf(user_id, pageNo)
    }


    /**
     * A single page number is the only argument, so it is stored directly instead of in a list.
     */
    private val listBooklistBrowseLogData = MutableLiveData<Int>()
    val listBooklistBrowseLogLiveData: LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        Transformations.switchMap(listBooklistBrowseLogData) {
            // Pages UserRepository.getBookCollections, and its result is typed as book list items.
            listBooklistBrowseLogData.value?.let { page ->
                UserRepository.getBookCollections(
                    page
                )
            }
        }

    fun listBooklistBrowseLog(pageNo: Int) {
        listBooklistBrowseLogData.value = pageNo
    }



    /**
     * Packs [searchValue, pageNo] with the string first, as the casts below expect.
     */
    private val searchBooklistData = MutableLiveData<List<Any>>()
    val searchBooklistLiveData: LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        Transformations.switchMap(searchBooklistData) {
            searchBooklistData.value?.let { params ->
                UserRepository.searchBookLists(
                    params[0] as String,
                    params[1] as Int
                )
            }
        }

    fun searchBooklist(searchValue:String,pageNo: Int) {
        searchBooklistData.value = listOf(searchValue, pageNo)
    }


    private val listUserReleaseByBooklistData = MutableLiveData<Int>()
    val listUserReleaseByBooklistLiveData: LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        Transformations.switchMap(listUserReleaseByBooklistData) {
            // Pages UserRepository.getBookListPage with the stored page number.
            listUserReleaseByBooklistData.value?.let { page ->
                UserRepository.getBookListPage(
                    page
                )
            }
        }

    fun listUserReleaseByBooklist(pageNo: Int) {
        listUserReleaseByBooklistData.value = pageNo
    }



    private val communityHomeData = MutableLiveData<Int>()
    /**
     * The only pipeline here whose items are ForumHomeListItemBean rather than BookListItemBean.
     * It pages UserRepository.getForumHomeList.
     */
    val communityHomeLiveData: LiveData<Result<BaseResultBean<PageListBean<ForumHomeListItemBean>>>> =
        Transformations.switchMap(communityHomeData) {
            communityHomeData.value?.let { page ->
                UserRepository.getForumHomeList(
                    page
                )
            }
        }

    fun communityHome(pageNo: Int) {
        communityHomeData.value = pageNo
    }



}
