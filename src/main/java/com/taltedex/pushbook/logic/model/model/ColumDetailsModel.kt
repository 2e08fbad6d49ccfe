/*
 * Holds two separate column-ID triggers, one for column info and one for the users page, each
 * mapped by switchMap to a ColumnRepository LiveData that observers then see.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.pushbook.logic.network.repository.ColumnRepository

class ColumDetailsModel : ViewModel() {

    private val authorGetColumnInfoData = MutableLiveData<Int>()
    val authorGetColumnInfoLiveData =
        Transformations.switchMap(authorGetColumnInfoData) { authorGetColumnInfoData.value?.let { ColumnRepository.getColumn(it) } }

    private val listColumnMuteData = MutableLiveData<Int>()
    val listColumnMuteLiveData =
        Transformations.switchMap(listColumnMuteData) { listColumnMuteData.value?.let { ColumnRepository.getUsersPage(it) } }

    /**
     * Uses setValue, so call on the main thread; each call replaces the previous repository
     * source.
     */
    fun authorGetColumnInfo(columnID: Int) {
        authorGetColumnInfoData.value = columnID
    }

    fun listColumnMute(columnID: Int) {
        listColumnMuteData.value = columnID
    }

}
