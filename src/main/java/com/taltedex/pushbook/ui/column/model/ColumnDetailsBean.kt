/*
 * Immutable value holder describing a column with its owner, counts and Group list; equality
 * covers all ten properties.
 */
package com.taltedex.pushbook.ui.column.model

import com.taltedex.pushbook.ui.mine.model.UserInfoBean

data class ColumnDetailsBean(
    val article_number: Int,
    val column_id: Int,
    val group_list: List<Group>,
    val info: String,
    val is_self: Boolean,
    val show_image: String,
    val title: String,
    val user: UserInfoBean,
    val word_number: Int,
    val word_number_name: String
)
