/*
 * Loads the conditions for applying to sign or to bargain over a column and submits both kinds of
 * application, each through a private timestamp trigger mapped by Transformations.switchMap to a
 * parameterless ColumnRepository call. Each public method sets its trigger to the current time,
 * which makes the matching LiveData issue the request again; the timestamp itself never reaches
 * the repository. Requests run only while the result LiveData is observed, and the setters must
 * run on the main thread because they use setValue.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.Condition
import com.taltedex.pushbook.ui.column.model.SignBean

import kotlin.Result

class ColumnSignModel:ViewModel() {
    // 专栏申请签约条件
    private val columnSignConditionData = MutableLiveData<Long>()
    val columnSignConditionLiveData: LiveData<Result<BaseResultBean<PageListBean<SignBean>>>> = Transformations.switchMap(columnSignConditionData) {
        // Only a set trigger leads to getSignList; if the value were null the mapping returns null
        // and the result gets no new source.
        if (columnSignConditionData.value != null) ColumnRepository.instance.getSignList() else null
    }
    fun columnSignCondition() {
        columnSignConditionData.value = System.currentTimeMillis()
    }

    // 专栏申请议价条件
    private val columnSellConditionData = MutableLiveData<Long>()
    val columnSellConditionLiveData: LiveData<Result<BaseResultBean<PageListBean<Condition>>>> = Transformations.switchMap(columnSellConditionData) {
        if (columnSellConditionData.value != null) ColumnRepository.instance.getConditions() else null
    }
    fun columnSellCondition(){
        columnSellConditionData.value = System.currentTimeMillis()
    }

    // 专栏签约申请
    private val columnApplySignData = MutableLiveData<Long>()
    val columnApplySignLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(columnApplySignData) {
        if (columnApplySignData.value != null) ColumnRepository.instance.getSignIn() else null
    }
    fun columnApplySign(){
        // Calling this twice sends two applications, because every set value restarts the mapping
        // with a fresh repository call.
        columnApplySignData.value = System.currentTimeMillis()
    }

    // 专栏议价申请
    private val columnApplySellData = MutableLiveData<Long>()
    val columnApplySellLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(columnApplySellData) {
        if (columnApplySellData.value != null) ColumnRepository.instance.markRead() else null
    }
    fun columnApplySell(){
        columnApplySellData.value = System.currentTimeMillis()
    }
}
