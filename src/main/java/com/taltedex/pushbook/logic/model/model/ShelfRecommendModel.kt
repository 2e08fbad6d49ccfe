/*
 * Maps three request methods onto NovelRepository calls through trigger LiveData and switchMap, so
 * a page number or book ids set from the main thread start a repository call whose LiveData the
 * public fields forward. A null trigger value leaves a switchMap without a source, so nothing is
 * emitted.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.NovelRepository

class ShelfRecommendModel : ViewModel() {
    private val bookShelfRecommendListData: MutableLiveData<Int> = MutableLiveData<Int>()
    val bookShelfRecommendListLiveData = Transformations.switchMap(bookShelfRecommendListData) {
            bookShelfRecommendListData.value?.let { page ->
                NovelRepository.getBooksByAuthor(
                    page
                )
            }
        }

    private val addBookShelf: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Setting a new bookId swaps the observed stream to a fresh deleteShelfBook call, and the
     * previous call's result is no longer forwarded.
     */
    val addBookShelfLiveData = Transformations.switchMap(addBookShelf) {
            addBookShelf.value?.let { bookId ->
                NovelRepository.deleteShelfBook(bookId)
            }
        }

    private val removeBookShelf = MutableLiveData<String>()

    val removeBookShelfLiveData = Transformations.switchMap(removeBookShelf) {
            removeBookShelf.value?.let { booksId ->
                NovelRepository.updateBookStatus(
                    booksId
                )
            }
        }

    fun bookShelfRecommendList(page: Int) {
        bookShelfRecommendListData.value = page
    }

    fun addBookShelf(bookId: Int) {
        addBookShelf.value = bookId
    }

    fun removeBookShelf(booksId: String) {
        removeBookShelf.value = booksId
    }
}
