/*
 * Loads a book list's details and submits a book ordering for it. Each action uses a trigger
 * MutableLiveData that switchMap turns into a BookListRepository call. The trigger methods set the
 * value, so they must run on the main thread. Observers of each public LiveData receive only the
 * result of the latest call.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsListBean

class BookListSortModel : ViewModel() {

    /**
     * Holds [bookListId, type] in that order for getBookListDetails.
     */
    private val listBookInBooklistData = MutableLiveData<List<Int>>()
    val listBookInBooklistLiveData: LiveData<Result<BaseResultBean<BookListDetailsListBean>>> =
        Transformations.switchMap(listBookInBooklistData) {
            listBookInBooklistData.value?.let { params ->
                BookListRepository.getBookListDetails(
                    params[0],
                    params[1]
                )
            }
        }

    fun listBookInBooklist(bookListId: Int, type: Int) {
        listBookInBooklistData.value = listOf(bookListId, type)
    }


    /**
     * Mixes an Int and a list, so entries are cast back by position. The list cast checks only
     * that the value is a List, because generic element types are erased at runtime.
     */
    private val batchUpdateBooklistBookSortData = MutableLiveData<List<Any>>()
    val batchUpdateBooklistBookSortLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(batchUpdateBooklistBookSortData) {
            batchUpdateBooklistBookSortData.value?.let { params ->
                BookListRepository.addBooksToList(
                    params[0] as Int,
                    params[1] as List<HashMap<String, Int>>,
                )
            }
        }

    fun batchUpdateBooklistBookSort(
        bookListId: Int,
        bookList: List<HashMap<String, Int>>
    ) {
        // Each call sends the whole bookList to addBooksToList. The result LiveData then follows
        // that call instead of any earlier submission.
        batchUpdateBooklistBookSortData.value = listOf(bookListId, bookList)
    }

}
