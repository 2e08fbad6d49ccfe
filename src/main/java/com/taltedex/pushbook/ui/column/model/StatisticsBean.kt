/*
 * Holds ten required, read-only Int counts; data class equality compares all ten, so two instances
 * are equal only when every count matches.
 */
package com.taltedex.pushbook.ui.column.model

data class StatisticsBean(
    val article_max_subscribe_number: Int,
    val average_subscribe_number: Int,
    val month_urge_number: Int,
    val subscribe_number: Int,
    val week_gift_number: Int,
    val week_reward_number: Int,
    val yesterday_gift_gold_number: Int,
    val yesterday_reward_gold_number: Int,
    val yesterday_subscribe_number: Int,
    val yesterday_urge_number: Int
)
