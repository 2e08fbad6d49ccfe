/*
 * Immutable value holder of integer column counters; equals, hashCode and copy are generated from
 * all fourteen properties.
 */
package com.taltedex.pushbook.ui.column.model

/**
 * Each of the seven totals has a yesterday_ counterpart, but month_urge_number pairs with
 * yesterday_urge_number.
 */
data class ColumnDataBean(
    val coll_number: Int,
    val image_number: Int,
    val month_urge_number: Int,
    val reward_and_gift_number: Int,
    val word_number: Int,
    val reward_number: Int,
    val gift_number: Int,
    val yesterday_reward_number: Int,
    val yesterday_gift_number: Int,
    val yesterday_coll_number: Int,
    val yesterday_image_number: Int,
    val yesterday_reward_and_gift_number: Int,
    val yesterday_urge_number: Int,
    val yesterday_word_number: Int
)
