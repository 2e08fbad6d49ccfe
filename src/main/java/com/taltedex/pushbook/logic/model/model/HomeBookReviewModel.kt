/*
 * Turns request calls into observable results. Each public method writes a trigger into a private
 * MutableLiveData, and Transformations.switchMap maps it to the LiveData returned by
 * BookReviewRepository or StackRoomRepository. The UI calls a method and observes the matching
 * public LiveData. The lambdas run only while their result has an active observer. Every write,
 * even of an equal value, runs the lambda again, so the repository is asked again. Writes use
 * .value, so callers must be on the main thread.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookReviewRepository
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.BookReviewBean
import com.taltedex.pushbook.ui.book.model.HomeHotBookModel
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.booklist.model.BookRecommendCommentItemBean

import kotlin.Result

class HomeBookReviewModel : ViewModel() {

    /**
     * The Int is only a signal: fetchHomeHot takes no argument, so requestHomePage's 1 is never
     * read.
     */
    private val appHomePageData = MutableLiveData<Int>()
    val appHomePageLiveData: LiveData<Result<BaseResultBean<HomeHotBookModel>>> =
        Transformations.switchMap(appHomePageData) {
            // Returning null makes switchMap drop its current source, so the result emits nothing
            // until the trigger is set again.
            if (appHomePageData.value != null) {
                BookReviewRepository.fetchHomeHot()
            } else {
                null
            }

        }

    /**
     * Read by position as [userId, page]. Every writer must store at least two elements in that
     * order, or the indexing fails.
     */
    private val listBookScoreByUserIdData = MutableLiveData<MutableList<Int>>()//userId,page
    val listBookScoreByUserIdLiveData: LiveData<Result<BaseResultBean<BookReviewBean>>> =
        Transformations.switchMap(listBookScoreByUserIdData) {
            if (listBookScoreByUserIdData.value != null) {
                BookReviewRepository.fetchBookReview(
                    listBookScoreByUserIdData.value!![0],
                    listBookScoreByUserIdData.value!![1]
                )
            } else {
                null
            }

        }

    private val listBookCommentByUserIdData = MutableLiveData<MutableList<Int>>()//userId,page
    val listBookCommentByUserIdLiveData: LiveData<Result<BaseResultBean<PageListBean<BookRecommendCommentItemBean>>>> =
        Transformations.switchMap(listBookCommentByUserIdData) {
            if (listBookCommentByUserIdData.value != null) {
                BookReviewRepository.fetchRecommendComments(
                    listBookCommentByUserIdData.value!![0],
                    listBookCommentByUserIdData.value!![1]
                )
            } else {
                null
            }

        }

    /**
     * Same [userId, page] layout, but it feeds fetchUserReview, so this stream stays apart from
     * listBookScoreByUserIdLiveData even though both carry BookReviewBean.
     */
    private val listCollBookScoreData = MutableLiveData<MutableList<Int>>()//userId,page
    val listCollBookScoreLiveData: LiveData<Result<BaseResultBean<BookReviewBean>>> =
        Transformations.switchMap(listCollBookScoreData) {
            if (listCollBookScoreData.value != null) {
                BookReviewRepository.fetchUserReview(
                    listCollBookScoreData.value!![0],
                    listCollBookScoreData.value!![1]
                )
            } else {
                null
            }

        }

    private val bookZoneListData = MutableLiveData<Int>()
    val bookZoneListLiveData: LiveData<Result<BaseResultBean<MutableList<List<BookBean>>>>> =
        Transformations.switchMap(bookZoneListData) {
            if (bookZoneListData.value != null) {
                StackRoomRepository.getHomeBookZones()
            } else {
                null
            }

        }


    /**
     * 首页热推专区书籍
     */
    fun requestHomePage() {
        appHomePageData.value = 1
    }

    fun listBookScoreByUserId(userId: Int, page: Int) {
        // Each call builds a new list. For example, listBookScoreByUserId(7, 2) stores [7, 2], and
        // the switchMap then calls fetchBookReview(7, 2).
        listBookScoreByUserIdData.value = arrayListOf(userId, page)
    }

    fun listBookCommentByUserId(userId: Int, page: Int) {
        listBookCommentByUserIdData.value = arrayListOf(userId, page)
    }

    fun listCollBookScore(userId: Int, page: Int) {
        listCollBookScoreData.value = arrayListOf(userId, page)
    }

    /**
     * 堆堆房书籍专区接口
     */
    fun getBookZoneData(){
        // getHomeBookZones never reads the 0; the write only fires the switchMap.
        bookZoneListData.value=0
    }



}
