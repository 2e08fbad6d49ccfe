/*
 * Offers two calendar fetches: the private class sends its date to codewordCalendar through
 * ColumnRepository.await, while the top-level function goes through UserRepository instead.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.CalendarListBean

private class CalendarListRequest internal constructor(private val date: String) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<CalendarListBean>> =
        ColumnRepository.await(ColumnRepository.columnApi.codewordCalendar(date))
}

/**
 * Takes no date, so none reaches userService.calendar from this path.
 */
suspend
fun calendarListRequest() = UserRepository.instance.run {
    userService.calendar().await()
}
