/*
 * Holds one cart line: product and SKU ids, display text, image, string prices, gold, stock,
 * quantity and a selection flag; num and isSelected are the only mutable fields.
 */
package com.taltedex.pushbook.mall.bean

/**
 * The secondary constructor always leaves market_price empty and isSelected false; equals and copy
 * cover all thirteen fields, isSelected included.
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
) {
    /** The form the buy-now dialog builds: product fields under their product_* names, count as cart_quantity. */
    constructor(
        gold: Int, id: Int, product_id: Int, product_image: String, product_title: String, product_subtitle: String,
        sku_spec: String, sku_id: Int, stock: Int, cart_quantity: Int, price: String
    ) : this(gold, id, product_image, "", cart_quantity, price, product_id, sku_id, sku_spec, stock, product_subtitle, product_title)
}
