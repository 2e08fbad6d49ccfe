/*
 * Drives three book-list operations through trigger LiveData: searching books for a list, paging
 * the books collected in a list, and adding a book to a list. Each public method packs its
 * arguments into a list. The matching switchMap unpacks them by position into a BookListRepository
 * call, and that call's result becomes the exposed LiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.PageListBean

class AddBookModel : ViewModel() {
    // Holds [listId, searchValue, page]
    private val searchBookByBooklistData = MutableLiveData<List<Any>?>()
    val searchBookByBooklistLiveData: LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> =
        Transformations.switchMap(searchBookByBooklistData) {
            // Positions follow searchBookByBooklist: index 0 is listId, 1 is searchValue and 2 is
            // page. A different order makes the casts fail at runtime.
            searchBookByBooklistData.value?.let {
                BookListRepository.searchBooks(
                    it[0] as Int,
                    it[1] as String,
                    it[2] as Int
                )
            }
        }

    fun searchBookByBooklist(listId: Int, searchValue: String, page: Int) {
        searchBookByBooklistData.value = listOf(listId, searchValue, page)
    }

    /**
     * Holds [listId, page, size]; typing it as List<Int> lets the switchMap pass the entries
     * without casts.
     */
    private val listCollBookByBooklistData = MutableLiveData<List<Int>?>()
    val listCollBookByBooklistLiveData: LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> =
        Transformations.switchMap(listCollBookByBooklistData) {
            listCollBookByBooklistData.value?.let {
                // For example, listCollBookByBooklist(7, 1, 20) stores [7, 1, 20], which passes
                // listId 7, page 1 and size 20 to getBooksInListPage.
                BookListRepository.getBooksInListPage(
                    it[0], it[1], it[2]
                )
            }
        }

    fun listCollBookByBooklist(listId: Int, page: Int, size: Int) {
        listCollBookByBooklistData.value = listOf(listId.toInt(), page, size)
    }

    // Holds [listId, bookId, remark]
    private val addBookToBooklistData = MutableLiveData<List<Any>?>()
    /**
     * The casts expect the [listId, bookId, remark] order from addBookToBooklist. Each call issues
     * a new addBookToBookList request.
     */
    val addBookToBooklistLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(addBookToBooklistData) {
            addBookToBooklistData.value?.let {
                BookListRepository.addBookToBookList(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as String
                )
            }
        }

    fun addBookToBooklist(listId: Int, bookId: Int, remark: String) {
        addBookToBooklistData.value = listOf(listId, bookId, remark)
    }
}
