/*
 * Exposes column data as LiveData: each columnData() call posts a timestamp, and switchMap
 * responds by asking ColumnRepository for a fresh LiveData and following that one instead.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.pushbook.logic.network.repository.ColumnRepository

class ColumDataModel : ViewModel() {

    private val columnDataData = MutableLiveData<Long>()
    val columnDataLiveData = Transformations.switchMap(columnDataData) {
        columnDataData.value?.let { ColumnRepository.getColumnData() }
    }


    fun columnData() {
        columnDataData.value = System.currentTimeMillis()
    }

}
