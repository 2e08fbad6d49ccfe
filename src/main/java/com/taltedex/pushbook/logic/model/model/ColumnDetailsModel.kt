/*
 * Fetches the details of one column. getColumnDetail stores the id, and the switchMap passes that
 * id to ColumnRepository.getColumnDetails, so each new id moves getColumnDetailLiveData onto a
 * fresh request.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.column.model.ColumnDetailsBean

class ColumnDetailsModel : ViewModel() {

    //获取专栏详情
    private val getColumnDetailData = MutableLiveData<Int>()
    val getColumnDetailLiveData: LiveData<Result<BaseResultBean<ColumnDetailsBean>>> = Transformations.switchMap(getColumnDetailData) {
        // Nothing is fetched until getColumnDetail has set an id.
        if (getColumnDetailData.value != null) ColumnRepository.getColumnDetails(getColumnDetailData.value!!) else null
    }

    fun getColumnDetail(id: Int) { getColumnDetailData.value = id }
}
