/*
 * Data holder for a chapter text segment, with its reply count and owning book.
 */
package com.taltedex.pushbook.ui.book.model

/**
 * Omitting segment_id in the constructor leaves it at -1.
 */
data class Segment(
    val book_id: Int,
    val chapter_id: Int,
    val reply_number: Int,
    val segment_id: Int = -1,
    val segment_content: String,
    val title: String,
    val book: BookBean
)
