/*
 * Describes one special: cover, text, counters, previous and next special ids and viewer flags.
 * Only isSelected is var, so it can change in place.
 */
package com.taltedex.pushbook.ui.booklist.model

data class SpecialItemBean(
    val cover: String,
    val date: String,
    val info: String,
    val special_id: Int,
    val title: String,
    val book_number: Int,
    val coll_number: Int,
    val like_number: Int,
    val reply_number: Int,
    val pre_special_id: Int,
    val next_special_id: Int,
    val is_coll: Boolean,
    val is_like: Boolean,
    var isSelected: Boolean
)
