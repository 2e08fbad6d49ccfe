/*
 * Wraps a single integer reward count in an immutable data class.
 */
package com.taltedex.pushbook.ui.mine.model

data class FreeGoldBean(
    val ad_reward_number: Int//金币数量
)
