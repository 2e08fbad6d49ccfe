/*
 * Loads the column home data. columnSquare writes the current time into a trigger, and the
 * switchMap answers each write with ColumnRepository.getColumnHome, whose LiveData becomes the
 * source of columnSquareLiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.column.model.ColumnHomeBean

class ColumnHomeModel : ViewModel() {

    //获取专栏广场
    private val columnSquareData = MutableLiveData<Long>()
    val columnSquareLiveData: LiveData<Result<BaseResultBean<ColumnHomeBean>>> = Transformations.switchMap(columnSquareData) {
        // The timestamp is never read, and any non-null value starts the request.
        if (columnSquareData.value != null) ColumnRepository.getColumnHome() else null
    }

    fun columnSquare() {columnSquareData.value = System.currentTimeMillis()}
}
