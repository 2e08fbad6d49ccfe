/*
 * Holds twelve immutable fields: six strings such as access_token and openid, two Int costs, and
 * four Long values including the expiry values and ret.
 */
package com.taltedex.pushbook.ui.mine.model

data class QQLoginResultBean(
    val `access_token`: String,
    val authority_cost: Int,
    val expires_in: Long,
    val expires_time: Long,
    val login_cost: Int,
    val msg: String,
    val `openid`: String,
    val pay_token: String,
    val pf: String,
    val pfkey: String,
    val query_authority_cost: Long,
    val ret: Long
)
