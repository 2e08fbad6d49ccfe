/*
 * Fetches a book's bookmarks and deletes bookmarks in a batch. Each action uses a trigger
 * MutableLiveData whose value switchMap turns into a NovelRepository call. The trigger methods
 * must run on the main thread, and each new call makes the public LiveData follow that call's
 * repository result.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.ui.book.model.BookMarkBean
import com.taltedex.pushbook.ui.book.model.PageListBean

class BookMarkModel : ViewModel() {

    /**
     * Holds [id, bookmarkType] in that order for getBookmarks.
     */
    private val listBookMarkByBookIdData = MutableLiveData<List<Int>>()
    val listBookMarkByBookIdLiveData: LiveData<Result<BaseResultBean<PageListBean<BookMarkBean>>>> =
        Transformations.switchMap(listBookMarkByBookIdData) {
            listBookMarkByBookIdData.value?.let { params ->
                NovelRepository.getBookmarks(
                    params[0],
                    params[1]
                )
            }
        }

    fun listBookMarkByBookId(id: Int, bookmarkType: Int) {
        listBookMarkByBookIdData.value = listOf(id, bookmarkType)
    }

    private val batchDeleteBookMarkData = MutableLiveData<String>()
    val batchDeleteBookMarkLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(batchDeleteBookMarkData) {
            // All ids arrive as one string and are passed to deleteBookmarks unchanged. This model
            // does no splitting or checking.
            batchDeleteBookMarkData.value?.let { markIds ->
                NovelRepository.deleteBookmarks(
                    markIds
                )
            }
        }

    fun batchDeleteBookMark(mark_ids: String) {
        batchDeleteBookMarkData.value = mark_ids
    }
}
