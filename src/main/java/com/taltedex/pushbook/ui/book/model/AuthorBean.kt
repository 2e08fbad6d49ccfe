/*
 * Holds an author's profile and totals, with their books nested as a mutable list of BookBean
 * entries.
 */
package com.taltedex.pushbook.ui.book.model

data class AuthorBean(
    val author_id: Int,
    val book_number: Int,
    val book_word_number: Int,
    val author_nickname: String,
    val info: String,
    val is_black: Boolean,
    val book_list: MutableList<BookBean>
)
