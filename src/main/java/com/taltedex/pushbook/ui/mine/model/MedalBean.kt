/*
 * Groups a list of medal items with two integer counts and one user's info.
 */
package com.taltedex.pushbook.ui.mine.model

data class MedalBean(
    val `data`: List<MedalItem>,
    val get_medal_number: Int,
    val total: Int,
    val user: UserInfoBean
)
