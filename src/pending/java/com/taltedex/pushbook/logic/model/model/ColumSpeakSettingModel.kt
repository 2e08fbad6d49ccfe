package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.ColumnRepository

/**
 * 发帖设置
 */
class ColumSpeakSettingModel : ViewModel() {
    private val getColumnPostSetData = MutableLiveData<Long>()
    val getColumnPostSetLiveData = getColumnPostSetData.switchMap {
        getColumnPostSetData.value?.let { ColumnRepository.getSpeakSetting() }
    }

    fun getColumnPostSet() {
        // The timestamp only triggers a reload, since getSpeakSetting takes no arguments.
        getColumnPostSetData.value = System.currentTimeMillis()
    }

    /**
     * The order is revId, speak, speed, volume; the values are passed to getSpeakSettingById by
     * index, so all four must be present.
     */
    private val columnPostSetData = MutableLiveData<List<Int>>()
    val columnPostSetLiveData = columnPostSetData.switchMap {
        columnPostSetData.value?.let {
            ColumnRepository.getSpeakSettingById(
                it[0], it[1], it[2], it[3]
            )
        }
    }

    fun columnPostSet(revId: Int, speak: Int, speed: Int, volume: Int) {
        columnPostSetData.value = listOf(revId, speak, speed, volume)
    }

}
