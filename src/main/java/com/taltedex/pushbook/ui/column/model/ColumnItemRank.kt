/*
 * Holds a column's article and word counts, cover, info and title as read-only values.
 */
package com.taltedex.pushbook.ui.column.model

data class ColumnItemRank(
    val article_number: Int,
    val column_id: Int,
    val cover: String,
    val info: String,
    val title: String,
    val word_number: Int,
    val word_number_name: String
)
