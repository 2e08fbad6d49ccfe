/*
 * Immutable record of one article entry with its ids, category, text, image strings, counters,
 * flags and author.
 */
package com.taltedex.pushbook.ui.booklist.model

import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * Every property is val, so a changed flag or count needs copy().
 */
data class ForumHomeListItemBean(
    val article_id: Int,
    val category_id: Int,
    val category_name: String,
    val coll_number: Int,
    val create_time: String,
    val image: List<String>,
    val info: String,
    val is_coll: Boolean,
    val is_essence: Boolean,
    val is_like: Boolean,
    val is_sticky: Boolean,
    val like_number: Int,
    val reply_number: Int,
    val thread_id: Int,
    val title: String,
    val update_time: String,
    val user: UserInfoBean
)
