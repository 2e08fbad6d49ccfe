/*
 * Holds one medal's image, info and title as immutable strings.
 */
package com.taltedex.pushbook.ui.mine.model

data class MedalItem(
    val image: String,
    val info: String,
    val title: String
)
