/*
 * Holds the bookshelf screen's requests as four trigger LiveData fields, each paired with a
 * switchMap that calls NovelRepository when a new trigger value is set. The public methods only
 * write the trigger; the query runs once the matching public LiveData is observed, and each new
 * trigger drops the previous result stream in favour of the new one. Multi-argument requests are
 * packed into List<Any>, so the positions written by a setter must match the casts read by its
 * switchMap.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.NovelRepository

class ShelfModel : ViewModel() {
    private val listBookShelfData: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>()

    /**
     * Positions are [page, sortField, sortValue, pageSize], so listBookShelf(1, "a", "b", 20)
     * reaches searchBooks(1, "a", "b", 20), and any other order throws ClassCastException.
     */
    val listBookShelfLiveData = Transformations.switchMap(listBookShelfData) {
            listBookShelfData.value?.let { list ->
                NovelRepository.searchBooks(
                    list[0] as Int,
                    list[1] as String,
                    list[2] as String,
                    list[3] as Int
                )
            }
        }

    private val listBookByBookShelfGroupData: MutableLiveData<List<Any>> =
        MutableLiveData<List<Any>>()
    val listBookByBookShelfGroupLiveData = Transformations.switchMap(listBookByBookShelfGroupData) {
            listBookByBookShelfGroupData.value?.let { list ->
                NovelRepository.getBookshelf(
                    list[0] as Int,
                    list[1] as Int
                )
            }
        }

    private val bookShelfRecommendData: MutableLiveData<Long> = MutableLiveData<Long>()

    val bookShelfRecommendLiveData = Transformations.switchMap(bookShelfRecommendData) {
            bookShelfRecommendData.value?.let {
                NovelRepository.getBookInfo()

            }
        }

    private val getBookDetailByBookShelfData: MutableLiveData<Int> = MutableLiveData<Int>()
    val getBookDetailByBookShelfLiveData = Transformations.switchMap(getBookDetailByBookShelfData) {
            getBookDetailByBookShelfData.value?.let { shelfBookId ->
                NovelRepository.getShelfBook(
                    shelfBookId
                )
            }
        }

    fun listBookByBookShelfGroup(groupId: Int, page: Int) {
        listBookByBookShelfGroupData.value = listOf(groupId, page)
    }

    fun listBookShelf(page: Int, sortField: String, sortValue: String, pageSize: Int) {
        listBookShelfData.value = listOf(page, sortField, sortValue, pageSize)
    }


    fun bookShelfRecommend() {
        // The timestamp is only a non-null value that lets the switchMap call getBookInfo; the
        // number itself is never read.
        bookShelfRecommendData.value = System.currentTimeMillis()
    }

    fun getBookDetailByBookShelf(shelfBookId: Int) {
        getBookDetailByBookShelfData.value = shelfBookId
    }
}
