/*
 * Holds a title paired with a value of any non-null type.
 */
package com.taltedex.pushbook.ui.book.model

data class TitleValueBean(
    val title: String,
    val value: Any
)
