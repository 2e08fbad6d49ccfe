/*
 * Immutable record pairing an image and param with title, info and integer type.
 */
package com.taltedex.pushbook.ui.mine.model

data class ADBean(
    val image: String,
    val param: String,
    val title: String,
    val info: String,
    val type: Int,
)
