/*
 * Backs book search with three independent trigger-and-switchMap pairs: a plain search and a
 * filtered search on StackRoomRepository, and a paged listing from BookListRepository. Each public
 * method packs its arguments into a list on a private MutableLiveData. The matching switchMap
 * reads them back by index and casts them, so the packing order and the repository call's
 * parameter order must stay aligned.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository

class SearchNovelListModel:ViewModel() {
    private val searchBookData = MutableLiveData<List<Any?>>()
    val searchBookLiveData = Transformations.switchMap(searchBookData) {
        searchBookData.value.let {
            if (it != null) {
                // Indexes 0 and 1 are the search text and sort field, and index 2 is the Int type,
                // as packed by searchBook.
                StackRoomRepository.searchBooks(
                    it[0] as String,
                    it[1] as String,
                    it[2] as Int
                )
            }else null
        }
    }

    fun searchBook(
        searchValue :String,
        sortField :String,
        type :Int,
    ) {
        searchBookData.value =
            listOf(searchValue, sortField, type)
    }

    private val searchBookByTagData = MutableLiveData<List<Any?>>()
    val searchBookByTagLiveData = Transformations.switchMap(searchBookByTagData) {
        searchBookByTagData.value.let {
            if (it != null) {
                // Indexes 0 to 6 are Strings and 7 to 12 are Ints, in searchBookByTag's parameter
                // order; for example, index 7 is pageNum and index 12 is sort. Adding a filter
                // means changing both lists together, or a cast throws ClassCastException.
                StackRoomRepository.searchBooksFiltered(
                    it[0] as String,
                    it[1] as String,
                    it[2] as String,
                    it[3] as String,
                    it[4] as String,
                    it[5] as String,
                    it[6] as String,
                    it[7] as Int,
                    it[8] as Int,
                    it[9] as Int,
                    it[10] as Int,
                    it[11] as Int,
                    it[12] as Int
                )
            }else null
        }
    }

    fun searchBookByTag(
        search_value :String,
        sortField :String,
        firstTypeId :String,
        secondTypeId :String,
        updateType :String,
        source :String,
        wordNumberType :String,
        pageNum :Int,
        pageSize :Int,
        minWords :Int,
        maxWords :Int,
        status :Int,
        sort :Int,
    ) {
        searchBookByTagData.value =
            listOf(search_value, sortField, firstTypeId, secondTypeId, updateType, source, wordNumberType,
                pageNum, pageSize, minWords, maxWords,
                status,
                sort,
            )
    }

    private val listCollBookData = MutableLiveData<List<Int>>()
    val listCollBookLiveData = Transformations.switchMap(listCollBookData) {
        listCollBookData.value.let {
            if (it != null) {
                // Index 0 is pageNum and index 1 is pageSize, as set by listCollBook.
                BookListRepository.getBooksInList(it[0],it[1])
            }
                else null
        }
    }

    fun listCollBook(pageNum :Int,pageSize :Int) {
        listCollBookData.value =
            listOf(pageNum, pageSize)
    }
}
