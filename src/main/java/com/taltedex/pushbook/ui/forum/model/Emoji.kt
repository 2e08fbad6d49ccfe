/*
 * Holds one emoji's code, group, image, title, and integer is_display and sort values.
 */
package com.taltedex.pushbook.ui.forum.model

data class Emoji(
    val code: String,
    val group: String,
    val image: String,
    val is_display: Int,
    val sort: Int,
    val title: String
)
