/*
 * Holds one message record: sender nickname, title, content, action and creation time.
 */
package com.taltedex.pushbook.ui.column.model

data class GiftListBean(
    val action: String,
    val content: String,
    val create_time: String,
    val message_id: Int,
    val nickname: String,
    val title: String
)
