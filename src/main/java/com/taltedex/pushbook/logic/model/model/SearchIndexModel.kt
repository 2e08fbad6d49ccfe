/*
 * Loads the search index page: searchPage stores the current time, and the switchMap responds by
 * calling StackRoomRepository.getSearchIndex.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository

class SearchIndexModel : ViewModel() {
    private val searchPageData = MutableLiveData<Long>()
    val searchPageLiveData = Transformations.switchMap(searchPageData) {
        // The timestamp's value is unused; only its presence gates the call, and null gives no
        // source.
        if (searchPageData.value != null) {
            return@switchMap StackRoomRepository.getSearchIndex()
        }
        null
    }

    fun searchPage() {
        searchPageData.value = System.currentTimeMillis()
    }
}
