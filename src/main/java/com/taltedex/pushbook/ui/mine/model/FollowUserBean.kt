/*
 * Carries one integer follow status; data class equality compares that value.
 */
package com.taltedex.pushbook.ui.mine.model

data class FollowUserBean(
    val follow_status: Int//关注状态
)
