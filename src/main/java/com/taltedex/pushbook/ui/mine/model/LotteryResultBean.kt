/*
 * Pairs an integer lottery count with a non-null Prize value in an immutable record.
 */
package com.taltedex.pushbook.ui.mine.model

data class LotteryResultBean(
    val lottery_number: Int,//抽奖次数
    val prize: Prize
)
