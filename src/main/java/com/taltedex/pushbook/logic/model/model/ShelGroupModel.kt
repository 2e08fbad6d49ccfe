/*
 * Turns calls to its three request methods into repository LiveData streams for a shelf group
 * screen. Each method writes its arguments into a private MutableLiveData, and a switchMap on that
 * source calls NovelRepository with them and exposes the result; a newer request replaces the
 * previous result stream. The setters use LiveData.value, so they must run on the main thread, and
 * results arrive only while the public LiveData is observed.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.NovelRepository

class ShelGroupModel : ViewModel() {

    private val listBookByBookShelfGroupData: MutableLiveData<List<Int>> =
        MutableLiveData<List<Int>>()
    /**
     * Arguments arrive as [groupId, page], so listBookByBookShelfGroup(4, 2) reaches
     * getBookshelf(4, 2).
     */
    val listBookByBookShelfGroupLiveData = Transformations.switchMap(listBookByBookShelfGroupData) {
            listBookByBookShelfGroupData.value?.let { list ->
                NovelRepository.getBookshelf(
                    list[0],
                    list[1]
                )
            }
        }

    private val removeBookShelfData: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>()

    /**
     * The list is [bookIds, status] and the casts depend on that order.
     */
    val removeBookShelfLiveData = Transformations.switchMap(removeBookShelfData) {
            removeBookShelfData.value?.let { list ->
                NovelRepository.updateBookStatus(
                    list[0] as String, list[1] as Int
                )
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

    fun removeBookShelf(bookIds: String, status: Int) {
        removeBookShelfData.value = listOf(bookIds, status)
    }

    fun getBookDetailByBookShelf(shelfBookId: Int) {
        getBookDetailByBookShelfData.value = shelfBookId
    }
}
