/*
 * Holds eight independent paged lists of like messages, each built alike: a private page trigger,
 * a public LiveData derived from it by switchMap, and a setter that writes the page. The screen
 * observes the public LiveData and calls the setter; each write runs the paired UserRepository
 * getter with that page and relays its result, replacing the previous page's source. The lists
 * share no state.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.UserRepository

class MessageLikeListModel: ViewModel() {


    /**
     * The page number is the only input, and it stays null until the first setter call, so nothing
     * is fetched before then.
     */
    private val listMessageByScoreLikeData = MutableLiveData<Int>()
    /**
     * The lambda runs only after a page has been written, and the setter takes a non-null Int, so
     * the let always reaches the repository.
     */
    val listMessageByScoreLikeLiveData = Transformations.switchMap(listMessageByScoreLikeData) {
        this.listMessageByScoreLikeData.value?.let {
            UserRepository.getLikeMessagesTenth(it)
        }
    }

    /**
     * Writing value must happen on the main thread. Writing the same page twice still emits, so
     * calling this with 1 twice runs getLikeMessagesTenth(1) twice.
     */
    fun listMessageByScoreLike(page: Int) {
        listMessageByScoreLikeData.value = page
    }


    private val listMessageByBooklistLikeData = MutableLiveData<Int>()
    val listMessageByBooklistLikeLiveData = Transformations.switchMap(listMessageByBooklistLikeData) {
        this.listMessageByBooklistLikeData.value?.let {
            UserRepository.getLikeMessagesSixth(it)
        }
    }

    fun listMessageByBooklistLike(page: Int) {
        listMessageByBooklistLikeData.value = page
    }


    private val listMessageBySpecialLikeData = MutableLiveData<Int>()
    val listMessageBySpecialLikeLiveData = Transformations.switchMap(listMessageBySpecialLikeData) {
        this.listMessageBySpecialLikeData.value?.let {
            UserRepository.getLikeMessagesTwelfth(it)
        }
    }

    fun listMessageBySpecialLike(page: Int) {
        listMessageBySpecialLikeData.value = page
    }


    private val listMessageByColumnLikeData = MutableLiveData<Int>()
    val listMessageByColumnLikeLiveData = Transformations.switchMap(listMessageByColumnLikeData) {
        this.listMessageByColumnLikeData.value?.let {
            UserRepository.getLikeMessagesEighth(it)
        }
    }

    fun listMessageByColumnLike(page: Int) {
        listMessageByColumnLikeData.value = page
    }

    private val listMessageByThreadLikeData = MutableLiveData<Int>()
    val listMessageByThreadLikeLiveData = Transformations.switchMap(listMessageByThreadLikeData) {
        this.listMessageByThreadLikeData.value?.let {
            UserRepository.getLikeMessagesFourteenth(it)
        }
    }

    fun listMessageByThreadLike(page: Int) {
        listMessageByThreadLikeData.value = page
    }


    private val listMessageByArticleLikeData = MutableLiveData<Int>()
    val listMessageByArticleLikeLiveData = Transformations.switchMap(listMessageByArticleLikeData) {
        this.listMessageByArticleLikeData.value?.let {
            UserRepository.getLikeMessages(it)
        }
    }

    fun listMessageByArticleLike(page: Int) {
        listMessageByArticleLikeData.value = page
    }


    private val listMessageByBookChapterPostLikeData = MutableLiveData<Int>()
    val listMessageByBookChapterPostLikeLiveData = Transformations.switchMap(listMessageByBookChapterPostLikeData) {
        this.listMessageByBookChapterPostLikeData.value?.let {
            UserRepository.getLikeMessagesSecond(it)
        }
    }

    fun listMessageByBookChapterPostLike(page: Int) {
        listMessageByBookChapterPostLikeData.value = page
    }


    /**
     * Like the other triggers, this one has no initial value, so an observer sees nothing until
     * listMessageByBookSegmentPostLike is called.
     */
    private val listMessageByBookSegmentPostLikeData = MutableLiveData<Int>()
    val listMessageByBookSegmentPostLikeLiveData = Transformations.switchMap(listMessageByBookSegmentPostLikeData) {
        this.listMessageByBookSegmentPostLikeData.value?.let {
            UserRepository.getLikeMessagesFourth(it)
        }
    }

    fun listMessageByBookSegmentPostLike(page: Int) {
        listMessageByBookSegmentPostLikeData.value = page
    }


}
