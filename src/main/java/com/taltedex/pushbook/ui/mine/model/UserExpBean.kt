/*
 * Groups three sets of experience data, each an amount, a level number and a level name, plus a
 * list of LevelIcon values.
 */
package com.taltedex.pushbook.ui.mine.model

data class UserExpBean(
    val current_user_exp: Int,
    val current_user_exp_level: Int,
    val current_user_exp_level_name: String,
    val next_user_exp: Int,
    val next_user_exp_level: Int,
    val next_user_exp_level_name: String,
    val user_exp: Int,
    val user_exp_level: Int,
    val user_exp_level_name: String,
    val power_list: List<LevelIcon>
)
