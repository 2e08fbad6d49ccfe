/*
 * Holds one forum category's id and name, with info defaulting to an empty string.
 */
package com.taltedex.pushbook.ui.forum.model

data class CategoryBean(
    val category_id: Int,
    val category_name: String,
    val category_info: String = ""
)
