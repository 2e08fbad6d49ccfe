/*
 * Fetches calendar data for a month string: codewordCalendar stores the string, and
 * codewordCalendarLiveData passes it unchanged to ColumnRepository.getCalendar through switchMap,
 * exposing that result to observers.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.ColumnRepository

/**
 * 获取日历数据
 */
class ColumWriteCalendarModel : ViewModel() {
    private val codewordCalendarData = MutableLiveData<String>()
    val codewordCalendarLiveData =
        Transformations.switchMap(codewordCalendarData) { codewordCalendarData.value?.let { ColumnRepository.getCalendar(it) } }

    fun codewordCalendar(month: String) {
        codewordCalendarData.value = month
    }
}
