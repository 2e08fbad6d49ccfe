/*
 * Ties a sender to a target comment, with ids, a target type and creation time.
 */
package com.taltedex.pushbook.ui.mine.model

data class MessageCommentBean(
    val create_time: String,
    val message_id: Int,
    val sender: UserInfoBean,
    val target: CommentItemBean,
    val target_id: Int,
    val target_type: String
)
