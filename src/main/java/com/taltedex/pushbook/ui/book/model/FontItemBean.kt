/*
 * Font title and url, with mutable selected and downLoadProgress defaulting to false and 0.
 */
package com.taltedex.pushbook.ui.book.model

data class FontItemBean(
    val title: String,
    val url: String,
    var selected: Boolean = false,
    var downLoadProgress: Int = 0
)
