/*
 * Carries a list of UserInfoBean values; data-class equality compares that list.
 */
package com.taltedex.pushbook.ui.mine.model

data class ATUserEvent(
    val userList: List<UserInfoBean>
)
