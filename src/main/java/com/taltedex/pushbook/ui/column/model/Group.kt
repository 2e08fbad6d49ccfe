/*
 * Identifies a group by id and title; notice_number defaults to 0.
 */
package com.taltedex.pushbook.ui.column.model

data class Group(
    val group_id: Int,
    val title: String,
    val notice_number: Int = 0
)
