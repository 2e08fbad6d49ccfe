/*
 * Bookmark pointing at a book chapter and segment; only selected is mutable.
 */
package com.taltedex.pushbook.ui.book.model

data class BookMarkBean(
    val book_id: Int,
    val chapter_id: Int,
    val chapter_name: String,
    val create_time: String,
    val mark_id: Int,
    val segment_id: Int,
    var selected: Boolean
)
