package com.taltedex.pushbook.mall.bean

/**
 * Only num and isSelected can change after creation; isSelected starts false.
 */
data class CartItemBean(
    val gold: Int,
    val id: Int,
    val image: String,
    val market_price: String = "",
    var num: Int,
    val price: String,
    val product_id: Int,
    val sku_id: Int,
    val sku_spec: String,
    val stock: Int,
    val subtitle: String,
    val title: String,
    var isSelected: Boolean = false
)
