/*
 * Immutable record of one refund, holding order, product and SKU ids, amounts, status codes and
 * times; only express and shipping_code may be null.
 */
package com.taltedex.pushbook.mall.bean

/**
 * refund_payment is typed Any, so it accepts a value of any type.
 */
data class RefundDetailBean(
    val add_time: Int,
    val express: String?,
    val handle_time: Int,
    val num: Int,
    val order_id: Int,
    val order_sn: String,
    val price: String,
    val product: Product,
    val product_id: Int,
    val reason: String,
    val refund_amount: String,
    val refund_gold: Int,
    val refund_payment: Any,
    val refund_sn: String,
    val refund_status: Int,
    val refund_type: String,
    val shipping_code: String?,
    val sku_id: Int,
    val sku_spec: String,
    val status: Int,
    val status_name: String,
    val refund_address:String,
    val user_id: Int
)
