/*
 * Holds one fan's avatar, nickname, user id, level and a count.
 */
package com.taltedex.pushbook.ui.book.model

data class Fans(
    val avatar: String,
    val level: Int,
    val level_name: String,
    val nickname: String,
    val number: Int,
    val user_id: Int
)
