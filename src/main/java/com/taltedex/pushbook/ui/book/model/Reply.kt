package com.taltedex.pushbook.ui.book.model

import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * 评论中的回复
 */
data class Reply(
    val content: String,
    val image: MutableList<String>,
    val obj_id: Int,
    val obj_type: String,
    val post_id: Int,
    val chapter_id: Int,
    val segment_id: Int,
    val comment_post_id: Int,
    val reply_user: UserInfoBean,
    val user: UserInfoBean,
    val reply_post: Reply,
)
