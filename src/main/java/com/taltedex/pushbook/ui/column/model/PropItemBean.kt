/*
 * Describes one purchasable prop with gold cost, count, icon and unit.
 */
package com.taltedex.pushbook.ui.column.model

data class PropItemBean(
    val prop_id: Int,
    val gold: Int,
    val icon: String,
    val number: Int,
    val title: String,
    val type: String,
    val unit: String,
    var isSelected: Boolean,
    var canSelected: Boolean = true
)
