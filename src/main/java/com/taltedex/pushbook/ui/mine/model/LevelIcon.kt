/*
 * Immutable record of an image string, integer is_satisfy value, sort order and title.
 */
package com.taltedex.pushbook.ui.mine.model

data class LevelIcon(
    val image: String,
    val is_satisfy: Int,
    val sort: Int,
    val title: String
)
