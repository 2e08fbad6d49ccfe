/*
 * Reads and writes the column posting settings. getColumnPostSet triggers
 * ColumnRepository.getSpeakSetting, and columnPostSet passes four settings to getSpeakSettingById.
 * Each result is exposed through a switchMap LiveData that must be observed for the call to
 * happen.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.ColumnRepository

/**
 * 发帖设置
 */
class ColumSpeakSettingModel : ViewModel() {
    private val getColumnPostSetData = MutableLiveData<Long>()
    val getColumnPostSetLiveData = Transformations.switchMap(getColumnPostSetData) {
        getColumnPostSetData.value?.let { ColumnRepository.getSpeakSetting() }
    }

    fun getColumnPostSet() {
        // The timestamp only makes the trigger non-null so that the lambda runs, and
        // getSpeakSetting receives none of it.
        getColumnPostSetData.value = System.currentTimeMillis()
    }

    /**
     * The order is is_all, user_exp_level, fans_exp, follow_days; the values are passed to getSpeakSettingById by
     * index, so all four must be present.
     */
    private val columnPostSetData = MutableLiveData<List<Int>>()
    val columnPostSetLiveData = Transformations.switchMap(columnPostSetData) {
        columnPostSetData.value?.let {
            ColumnRepository.getSpeakSettingById(
                it[0], it[1], it[2], it[3]
            )
        }
    }

    fun columnPostSet(is_all: Int, user_exp_level: Int, fans_exp: Int, follow_days: Int) {
        // Setting a new list replaces the LiveData of the earlier request.
        columnPostSetData.value = listOf(is_all, user_exp_level, fans_exp, follow_days)
    }

}
