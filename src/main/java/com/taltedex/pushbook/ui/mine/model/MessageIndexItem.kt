/*
 * Data row for one message type; only number can be reassigned in place.
 */
package com.taltedex.pushbook.ui.mine.model

data class MessageIndexItem(
    val icon: String,
    val last_time: String,
    var number: Int,
    val number_name: String,
    val content: String,
    val type: String,
    val type_name: String
)
