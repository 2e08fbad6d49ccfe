/*
 * Describes a file by id, path, size and title, plus mutable edit, selection and index state.
 */
package com.taltedex.pushbook.ui.column.model

data class ImageGalleryItemBean(
    val file_id: Int,
    val path: String,
    val size: Int,
    val title: String,
    var isEditState: Boolean = false,
    var isSelected: Boolean = false,
    var index: Int = 0
)
