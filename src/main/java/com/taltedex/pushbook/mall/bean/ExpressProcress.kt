package com.taltedex.pushbook.mall.bean

/**
 * 当前快递进度
 */
data class ExpressProcress(
    val content: String,
    val format_time: String,
    val time: Int
)
