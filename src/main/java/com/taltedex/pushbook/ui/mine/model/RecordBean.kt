/*
 * Flat record of nine String fields plus a nested UserInfoBean; every value, including total_gold
 * and the times, stays a String.
 */
package com.taltedex.pushbook.ui.mine.model

data class RecordBean (
    val order_sn: String,
    val pay_time: String,
    val payment_name: String,
    val prop_title: String,
    val total_gold: String,
    val title: String,
    val info: String,
    val value: String,
    val create_time: String,
    val user: UserInfoBean
)
