/*
 * Holds comment data, a score, one comment, an optional Segment and a total.
 */
package com.taltedex.pushbook.ui.book.model

data class CommentBean(
    val data: List<CommentData>,
    val score: ScoreBean,
    val comment: CommentData,
    val chapter: Segment?,
    val total: Int
)
