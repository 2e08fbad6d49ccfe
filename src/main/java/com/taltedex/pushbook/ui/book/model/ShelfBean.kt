/*
 * Holds one shelf entry: book details, reading progress, latest chapter, group fields with a
 * nested book_list, and per-entry flags.
 */
package com.taltedex.pushbook.ui.book.model

/**
 * Only is_shelf, isSelected, auto_subscribe, traceless_subscribe and is_update_notice are var, so
 * only these can change after construction; as data class properties, changing them also changes
 * equals and hashCode.
 */
data class ShelfBean(
    val book_list: List<BookBean>,
    val book_id: Int,
    val group_id: Int,
    val group_name: String,
    val is_group: Boolean,
    val is_update: Boolean,
    var is_shelf: Boolean,
    val number: Int,
    val word_number_name: String,
    val score: String,
    val info: String,
    val title: String,
    val cover: String,
    val author_nickname: String,
    val last_chapter_title: String,
    val last_chapter_time: String,
    val second_type_name: String,
    val read_chapter_time: String,
    val read_chapter_title: String,
    val tag: List<String>,
    val author_id: Int,
    val is_sticky: Boolean,
    var isSelected: Boolean = false,
    var auto_subscribe: Boolean = false,
    var traceless_subscribe: Boolean = false,
    var is_update_notice: Boolean = false,
    val read_chapter_id: Int,
    val last_chapter_id: Int
)
