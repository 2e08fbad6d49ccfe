/*
 * Pages through seven kinds of @-mention messages: book review, book list, Special, column, forum
 * topic, chapter comment and segment comment. Each kind has an Int trigger holding the page
 * number, a function that sets it, and a LiveData that switchMaps that page into the matching
 * UserRepository call. The seven streams are independent, so a screen can observe only the ones it
 * shows.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean
import kotlin.Result

class MessageATListModel : ViewModel() {

    private val listMessageByScoreAtData = MutableLiveData<Int>()

    val listMessageByScoreAtLiveData: LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        Transformations.switchMap(listMessageByScoreAtData) {
            listMessageByScoreAtData.value?.let {
                // The page goes to the repository unchanged, and no bounds check is made here.
                // Paging is entirely up to the caller: after page 2 has loaded, call again with 3
                // to load more.
                UserRepository.listMessageByScoreAt(it)
            }
        }

    /**
     * 书评
     */
    fun listMessageByScoreAt(page: Int) {
        // Setting the same page twice still emits, because setValue notifies on every call. A
        // newer page replaces the earlier request's source, so results for the older page stop
        // arriving.
        listMessageByScoreAtData.value = page
    }

    private val listMessageByBooklistAtData = MutableLiveData<Int>()

    val listMessageByBooklistAtLiveData: LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        Transformations.switchMap(listMessageByBooklistAtData) {
            listMessageByBooklistAtData.value?.let {
                UserRepository.listMessageByBooklistAt(it)
            }
        }

    /**
     * 书单
     */
    fun listMessageByBooklistAt(page: Int) {
        listMessageByBooklistAtData.value = page
    }

    /**
     * This field holds the last requested page for the Special stream. It is null until
     * listMessageBySpecialAt is first called, and the ?.let guard turns that null into no source.
     */
    private val listMessageBySpecialAtData = MutableLiveData<Int>()

    val listMessageBySpecialAtLiveData: LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        Transformations.switchMap(listMessageBySpecialAtData) {
            listMessageBySpecialAtData.value?.let {
                UserRepository.listMessageBySpecialAt(it)
            }
        }

    fun listMessageBySpecialAt(page: Int) {
        listMessageBySpecialAtData.value = page
    }

    private val listMessageByColumnAtData = MutableLiveData<Int>()

    val listMessageByColumnAtLiveData: LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        Transformations.switchMap(listMessageByColumnAtData) {
            listMessageByColumnAtData.value?.let {
                UserRepository.listMessageByColumnAt(it)
            }
        }

    /**
     * 专栏
     */
    fun listMessageByColumnAt(page: Int) {
        listMessageByColumnAtData.value = page
    }

    private val listMessageByThreadAtData = MutableLiveData<Int>()

    val listMessageByThreadAtLiveData: LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        Transformations.switchMap(listMessageByThreadAtData) {
            listMessageByThreadAtData.value?.let {
                UserRepository.listMessageByThreadAt(it)
            }
        }

    /**
     * 论坛话题
     */
    fun listMessageByThreadAt(page: Int) {
        listMessageByThreadAtData.value = page
    }

    private val listMessageByBookChapterPostAtData = MutableLiveData<Int>()

    val listMessageByBookChapterPostAtLiveData: LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        Transformations.switchMap(listMessageByBookChapterPostAtData) {
            listMessageByBookChapterPostAtData.value?.let {
                UserRepository.listMessageByBookChapterPostAt(it)
            }
        }

    /**
     * 章节评论
     */
    fun listMessageByBookChapterPostAt(page: Int) {
        // Call this from the main thread. If several pages are set while the chapter-comment
        // LiveData has no active observer, only the latest page is requested once an observer
        // subscribes.
        listMessageByBookChapterPostAtData.value = page
    }

    private val listMessageByBookSegmentPostAtData = MutableLiveData<Int>()

    val listMessageByBookSegmentPostAtLiveData: LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        Transformations.switchMap(listMessageByBookSegmentPostAtData) {
            listMessageByBookSegmentPostAtData.value?.let {
                UserRepository.listMessageByBookSegmentPostAt(it)
            }
        }

    /**
     * 段评
     */
    fun listMessageByBookSegmentPostAt(page: Int) {
        // The segment-comment stream follows the same rules as its siblings. Each page number
        // triggers its own request, and loading a new page does not reload or clear the results of
        // earlier pages.
        listMessageByBookSegmentPostAtData.value = page
    }
}
