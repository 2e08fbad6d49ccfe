/*
 * Immutable fields for one article: id, time, text, type, like and reply counts, and the is_like
 * flag.
 */
package com.taltedex.pushbook.ui.mine.model

data class ArticleListItemBean(
    val article_id: Int,
    val create_time: String,
    val info: String,
    val title: String,
    val content: String,
    val type: Int,
    val like_number: Int,
    val reply_number: Int,
    val is_like: Boolean,
    val type_name: String
)
