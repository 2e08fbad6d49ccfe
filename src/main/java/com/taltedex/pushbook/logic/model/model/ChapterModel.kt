/*
 * Fetches a book's chapter directory. bookDirectory stores the book id, and the switchMap passes
 * that id to getBookDirectory, whose paged chapter list observers read through
 * bookDirectoryLiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.ui.book.model.ChapterBean
import com.taltedex.pushbook.ui.book.model.PageListBean

import kotlin.Result

class ChapterModel : ViewModel() {
    /**
     * Stays empty until bookDirectory runs, so no directory request happens before then.
     */
    private val bookDirectoryData = MutableLiveData<Int>()

    /**
     * A new book id swaps in a fresh directory request, so the previous book's result no longer
     * reaches observers.
     */
    val bookDirectoryLiveData: LiveData<Result<BaseResultBean<PageListBean<ChapterBean>>>> = Transformations.switchMap(bookDirectoryData) {
        bookDirectoryData.value?.let {
            NovelRepository.instance.getBookDirectory(it)
        }
    }

    /**
     * Must run on the main thread because it sets value directly.
     */
    fun bookDirectory(id: Int) {
        bookDirectoryData.value = id
    }


}
