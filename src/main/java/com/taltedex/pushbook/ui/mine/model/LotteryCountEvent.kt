/*
 * Mutable pair of counts, both defaulting to zero, so it builds without arguments.
 */
package com.taltedex.pushbook.ui.mine.model

data class LotteryCountEvent(var count:Int=0,var ad_reward_number:Int=0)
