/*
 * Immutable record of creation time, a number with its name, prize id, title, type.
 */
package com.taltedex.pushbook.ui.mine.model

data class LogItemBean(
    val create_time: String,
    val number: Int,
    val number_name: String,
    val prize_id: Int,
    val title: String,
    val type: String
)
