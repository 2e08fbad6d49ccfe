/*
 * Holds one comment with its text, author, replied-to user, images and replies.
 */
package com.taltedex.pushbook.ui.book.model

import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * Only is_essence, is_sticky, reply_list and reply_number are var, so only those can change on an
 * existing instance.
 */
data class CommentData(
    val content: String,
    val create_time: String,
    val image: List<String>,
    var is_essence: Boolean,
    val is_like: Boolean,
    var is_sticky: Boolean,
    val book_id: Int,
    val chapter_id: Int,
    val segment_id: Int,
    val like_number: Int,
    val obj_id: Int,
    val obj_type: String,
    val post_id: Int,
    var reply_list: MutableList<Reply>,
    var reply_number: Int,
    val reply_user: UserInfoBean,
    val status: Int,
    val user: UserInfoBean
)
