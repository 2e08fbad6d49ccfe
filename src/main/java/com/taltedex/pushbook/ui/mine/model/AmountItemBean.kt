/*
 * Price and gold values for one product; only isSelected can change.
 */
package com.taltedex.pushbook.ui.mine.model

data class AmountItemBean(
    val give_gold: Int,
    val gold: Int,
    val price: Double,
    val product_id: Int,
    val title: String,
    val total_gold: Int,
    var isSelected: Boolean
)
