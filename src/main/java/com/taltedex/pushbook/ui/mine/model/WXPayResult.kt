/*
 * Carries payment request fields parsed by Gson; the JSON key package, a Kotlin keyword, lands in
 * mpackage.
 */
package com.taltedex.pushbook.ui.mine.model

import com.google.gson.annotations.SerializedName

data class WXPayResult(
    val appid: String,
    val noncestr: String,
    @SerializedName("package")
    val mpackage: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String,
)
