/*
 * Immutable holder for one score entry, linking the scored book and its user to text, images,
 * tags, counters and per-viewer flags.
 */
package com.taltedex.pushbook.ui.book.model

import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * As a data class, equality, hashCode and copy cover every field, including the nested book and
 * user.
 */
data class ScoreBean(
    val book: BookBean,
    val coll_number: Int,
    val content: String,
    val create_time: String,
    val image: List<String>,
    val is_coll: Boolean,
    val is_like: Boolean,
    val is_self: Boolean,
    val like_number: Int,
    val reply_number: Int,
    val score: Int,
    val score_id: Int,
    val tag: List<String>,
    val user: UserInfoBean,
    val user_id: Int
)
