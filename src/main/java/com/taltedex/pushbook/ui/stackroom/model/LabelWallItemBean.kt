/*
 * Describes one label-wall entry; itemType, which defaults to TYPE_TAG, tells tag rows apart from
 * TYPE_TITLE rows.
 */
package com.taltedex.pushbook.ui.stackroom.model

data class LabelWallItemBean(
    val book_number: Int = 0,
    val tag_id: Int = 0,
    var title: String = "",
    val is_category: Int = 0,
    val is_plot: Int = 0,
    val is_role: Int = 0,
    var isSelected: Boolean = false,
    var parentTitle: String = "",
    var itemType: Int = TYPE_TAG
) {
    /**
     * The two values are distinct, so itemType can separate the row kinds.
     */
    companion object {
        const val TYPE_TAG = 10
        const val TYPE_TITLE = 11
    }
}
