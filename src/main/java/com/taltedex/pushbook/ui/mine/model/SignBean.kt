/*
 * Holds sign-in totals, lottery, reissue and ad reward counts, user_exp and the is_sign flag.
 */
package com.taltedex.pushbook.ui.mine.model

data class SignBean(
    val lottery_number: Int,
    val reissue_number: Int,
    val sign_sum: Int,
    val user_exp: Int,//已有的经验值
    val ad_reward_number: Int,
    val is_sign: Boolean,//是否签到
    val week_sign_con: Int,
)
