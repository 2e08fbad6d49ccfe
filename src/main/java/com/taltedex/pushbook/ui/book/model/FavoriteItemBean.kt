/*
 * Holds one favorite entry's id, title, type, sort, count and open flag.
 */
package com.taltedex.pushbook.ui.book.model

data class FavoriteItemBean(
    val favorite_id: Int,
    val is_open: Boolean,
    val number: Int,
    val sort: Int,
    val title: String,
    val type: String
)
