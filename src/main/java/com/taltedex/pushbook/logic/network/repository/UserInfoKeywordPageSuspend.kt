/*
 * Searches through pushbookApiService.searchUser with the keyword and page and a fixed 20 as the
 * last argument, then suspends on await for a page of UserInfoBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

suspend fun userInfoKeywordPageSuspend(keyword: String, page: Int): BaseResultBean<PageListBean<UserInfoBean>> {
    return with(UserRepository.instance) {
        pushbookApiService.searchUser(keyword, page, 20).await()
    }
}
