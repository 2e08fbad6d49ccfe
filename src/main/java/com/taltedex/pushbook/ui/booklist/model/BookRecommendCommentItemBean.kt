/*
 * Holds a book list entry that carries a single book instead of a list of books. It has the same
 * counts and flags as BookListItemBean, plus score_id, score and content.
 */
package com.taltedex.pushbook.ui.booklist.model

import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * score_id, score, content and book may all be null. Content defaults to null when it is not
 * passed, and isSelected is the only mutable field.
 */
data class BookRecommendCommentItemBean(
    val book_number: Int,
    val booklist_id: Int,
    val score_id: Int?,
    val score: Int?,
    // 收藏数量
    val coll_number: Int,
    val create_time: String,
    val number_name: String,
    val content: String? = null,
    val image: List<String?>?,
    val info: String,
    // 是否收藏
    val is_coll: Boolean,
    val is_like: Boolean,
    var isSelected: Boolean,
    val is_self: Boolean,
    val like_number: Int,
    val reply_number: Int,
    val title: String,
    val user: UserInfoBean,
    val book: BookBean?,
)
