/*
 * Immutable data class pairing a date string and title with two integer word counts.
 */
package com.taltedex.pushbook.ui.column.model

data class CalendarListBean(
    val date: String,
    val title: String,
    val vip_word_number: Int,
    val word_number: Int
)
