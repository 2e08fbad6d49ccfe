/*
 * Summary of one book's comments: title, cover, author nickname, and separate counts for scores
 * and each reply kind.
 */
package com.taltedex.pushbook.ui.mine.model

data class NovelCommentListBean(
    val author_nickname: String,
    val book_id: Int,
    val chapter_reply_number: Int,
    val cover: String,
    val score_number: Int,
    val score_reply_number: Int,
    val segment_reply_number: Int,
    val title: String,
)
