/*
 * Pairs a list of books with a title, type and sex, plus a mutable selection flag.
 */
package com.taltedex.pushbook.ui.book.model

data class HomeHotBookAdapterModel(
    val hotBook: List<BookBean>,
    val title: String,
    val type: String,
    val sex: String,
    var isSelected: Boolean = false
)
