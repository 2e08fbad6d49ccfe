/*
 * Immutable feedback record holding text, image names, timestamps and ids; equality compares every
 * field.
 */
package com.taltedex.pushbook.ui.mine.model

data class FeedBackItemBean(
    val content: String,
    val create_time: String,
    val is_self: Boolean,
    val feedback_id: Int,
    val image: List<String>,
    val last_feedback_time: String,
    val notice_number: Int,
    val user_id: Int
)
