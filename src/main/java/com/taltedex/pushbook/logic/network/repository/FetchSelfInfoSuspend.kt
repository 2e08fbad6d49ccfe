/*
 * Calls getUserInfo with no arguments on the shared pushbookApiService, then suspends on await for
 * the wrapped UserInfoBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

suspend fun fetchSelfInfoSuspend(): BaseResultBean<UserInfoBean> {
    return with(UserRepository.instance) {
        pushbookApiService.getUserInfo().await()
    }
}
