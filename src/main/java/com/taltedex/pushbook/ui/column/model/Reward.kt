/*
 * Pairs a user_id with an avatar string; both are required and read-only.
 */
package com.taltedex.pushbook.ui.column.model

data class Reward(
    val user_id: Int,
    val avatar: String
)
