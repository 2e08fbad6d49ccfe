/*
 * One SKU with its spec text, stock count, and both prices kept as strings.
 */
package com.taltedex.pushbook.mall.bean

data class SkuBean(
    val market_price: String,
    val price: String,
    val sku_id: Int,
    val sku_spec: String,
    val stock: Int
)
