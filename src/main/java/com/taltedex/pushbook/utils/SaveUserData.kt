/*
 * Writes the token to the default MMKV instance before passing the profile to UserInfoManager.
 * Only a profile carrying a non-empty token replaces the stored token.
 */
package com.taltedex.pushbook.utils

import android.content.Context
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.tencent.mmkv.MMKV

/**
 * Keeps the signed-in user: the login token under "user_token" (sent by the network layer) and the
 * profile through UserInfoManager. A profile without a token (a plain refresh) keeps the stored one.
 */
object SaveUserData {

    fun saveUser(context: Context?, user: UserInfoBean) {
        if (!user.token.isNullOrEmpty()) {
            MMKV.defaultMMKV().encode("user_token", user.token)
        }
        UserInfoManager.setUserInfo(user)
    }
}
