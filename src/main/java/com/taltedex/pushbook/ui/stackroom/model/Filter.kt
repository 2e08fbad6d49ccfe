/*
 * One selectable filter option with a title, a numeric value and a mutable selected state.
 */
package com.taltedex.pushbook.ui.stackroom.model

data class Filter(
    val title: String,
    val value: Int,
    var isSelected: Boolean,
    var type: Int = 0,
    var itemType: Int = TYPE_CONTENT
) {
    /**
     * New items are content entries by default, and TYPE_TITLE marks title entries.
     */
    companion object {
        const val TYPE_CONTENT = 10
        const val TYPE_TITLE = 11
    }
}
