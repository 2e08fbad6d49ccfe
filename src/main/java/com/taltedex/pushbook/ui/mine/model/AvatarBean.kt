/*
 * Immutable avatar record: id, order value and image source string.
 */
package com.taltedex.pushbook.ui.mine.model

data class AvatarBean(
    val head_id: Int,
    val head_order: Int,
    val head_src: String,
)
