/*
 * One book review with its author, score, counters and replies, typed as a NovelItemMultipleBean
 * whose itemType defaults to TYPE_REVIEW.
 */
package com.taltedex.pushbook.ui.book.model

import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * Only image and isSelected are var; book may be null, while user is required.
 */
data class BookReviewItemBean(
    val book: BookBean?,
    val coll_number: Int,
    val content: String,
    val create_time: String,
    val is_coll: Boolean,
    val is_like: Boolean,
    val is_self: Boolean,
    val like_number: Int,
    val reply_number: Int,
    var image: List<String>,
    val score: Int,
    val score_id: Int,
    val user: UserInfoBean,
    var isSelected: Boolean,
    val post_list:List<Reply>,
    override val itemType: Int = NovelItemMultipleBean.TYPE_REVIEW
) : NovelItemMultipleBean
