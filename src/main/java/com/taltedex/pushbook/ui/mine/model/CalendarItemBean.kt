/*
 * Holds one date string with a sign_status code and an is_can_reissue flag.
 */
package com.taltedex.pushbook.ui.mine.model

data class CalendarItemBean(
    val date: String,
    val is_can_reissue: Boolean,
    val sign_status: Int
)
