package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.pushbook.logic.network.repository.ColumnRepository

class ColumClassListModel : ViewModel() {

    private val listColumnGroupData = MutableLiveData<List<Int>>()
    val listColumnGroupLiveData = Transformations.switchMap(listColumnGroupData) {
        listColumnGroupData.value?.let { ColumnRepository.getListColumnGroup(it[0], it[1]) }
    }


    /**
     * Must be called on the main thread because it uses setValue. The list order (column, then
     * page) is what the switchMap reads as index 0 and 1.
     */
    fun listColumnGroup(columnId: Int, pageNum: Int) {
        listColumnGroupData.value = listOf(columnId, pageNum)
    }

}
