/*
 * Fetches a page of UserInfoBean through listUserFollow, passing the page and a fixed 20, then
 * suspends on await for the wrapped result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

suspend fun userInfoPageSuspend(page: Int): BaseResultBean<PageListBean<UserInfoBean>> {
    return with(UserRepository.instance) {
        pushbookApiService.listUserFollow(page, 20).await()
    }
}
