package com.taltedex.pushbook.mall.bean

/**
 * 快递信息
 */
data class ExPressInfoBean(
    val data: List<ExpressProcress>,
    val express: String,
    val shipping_code: String,
    val state: String,
    val state_name: String
)
