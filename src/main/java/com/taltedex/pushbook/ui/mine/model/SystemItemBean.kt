/*
 * Immutable record of one message: content, creation time, ids and target type.
 */
package com.taltedex.pushbook.ui.mine.model

data class SystemItemBean(
    val content: String,
    val create_time: String,
    val message_id: Int,
    val target_id: Int,
    val target_type: String
)
