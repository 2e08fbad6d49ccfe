/*
 * Calls getUserPersonalInfo, not getUserInfo, on the shared pushbookApiService, then suspends on
 * await for the UserInfoBean wrapped in BaseResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

suspend fun fetchUserInfoSuspend(): BaseResultBean<UserInfoBean> {
    return with(UserRepository.instance) {
        pushbookApiService.getUserPersonalInfo().await()
    }
}
