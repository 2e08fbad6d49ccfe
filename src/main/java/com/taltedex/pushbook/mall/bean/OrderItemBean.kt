/*
 * Holds one mall order as an immutable value: receiver address, money totals as strings beside
 * integer gold totals, some status codes paired with display names, and the products as a list of
 * ProductItemBean.
 */
package com.taltedex.pushbook.mall.bean

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property; express,
 * payment and shipping_time are typed Any, so callers must check their runtime type before use.
 */
data class OrderItemBean(
    val add_time: Int,
    val address: String,
    val city: String,
    val county: String,
    val coupon_amount: String,
    val coupon_gold: Int,
    val coupon_id: Int,
    val created_at: String,
    val express: Any,
    val fee_amount: String,
    val fee_gold: Int,
    val id: Int,
    val order_amount: String,
    val order_gold: Int,
    val order_sn: String,
    val order_status: Int,
    val order_status_name: String,
    val pay_amount: String,
    val pay_gold: Int,
    val pay_status: Int,
    val pay_status_name: String,
    val pay_time: Int,
    val payment: Any,
    val payment_name: String,
    val product_amount: String,
    val product_gold: Int,
    val products: List<ProductItemBean>,
    val province: String,
    val receiver_mobile: String,
    val receiver_realname: String,
    val refund_amount: String,
    val refund_gold: Int,
    val refund_status: Int,
    val shipping_code: String,
    val shipping_time: Any,
    val updated_at: String,
    val user_id: Int
)
