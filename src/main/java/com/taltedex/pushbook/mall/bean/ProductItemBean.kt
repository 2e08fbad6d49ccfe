/*
 * Holds one product listing as read-only fields covering category, spec, pricing, sales and click
 * counts. Price and market_price are kept as strings while the counts are integers. As a data
 * class, two instances with equal fields compare equal and share a hash code.
 */
package com.taltedex.pushbook.mall.bean

data class ProductItemBean(
    val cart_num: Int,
    val cate_id: Int,
    val num: Int,
    val cate_name: String,
    val sku_spec: String,
    val click_num: Int,
    val collect_num: Int,
    val content: String,
    val created_at: String,
    val gold: Int,
    val id: Int,
    val product_id: Int,
    val image: String,
    val is_virtual: Int,
    val market_price: String,
    val onsale_time: Int,
    val price: String,
    val sale_num: Int,
    val spec_name: String,
    val spec_value: String,
    val status: Int,
    val status_name: String,
    val subtitle: String,
    val title: String,
    val updated_at: String,
    val video: String
)
