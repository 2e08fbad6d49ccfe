/*
 * Holds the token, user id, status, ip and login time as one immutable record.
 */
package com.taltedex.pushbook.ui.mine.model

data class RegisterBean(
    val ip: String,
    val login_time: String,
    val status: Int,
    val token: String,
    val user_id: Int
)
