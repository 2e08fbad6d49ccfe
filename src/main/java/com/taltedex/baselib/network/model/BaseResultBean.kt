/*
 * Response envelope holding a result code, payload, message and a caller-attached extra value.
 */
package com.taltedex.baselib.network.model

data class BaseResultBean<T>(
    val code: Int,
    val data: T,
    val message: String,
    var callBackData: Any?
)
