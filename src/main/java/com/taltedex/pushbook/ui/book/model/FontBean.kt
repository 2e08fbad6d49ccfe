/*
 * Wraps a list of FontItemBean entries and has no other fields.
 */
package com.taltedex.pushbook.ui.book.model

data class FontBean(
    val fonts: List<FontItemBean>
)
