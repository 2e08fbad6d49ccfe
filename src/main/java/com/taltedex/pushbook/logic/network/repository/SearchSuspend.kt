/*
 * Calls searchInputRecommend on the shared pushbookApiService with no input, then suspends on
 * await for the SearchBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.SearchBean

suspend fun searchSuspend(): BaseResultBean<SearchBean> {
    return with(UserRepository.instance) {
        pushbookApiService.searchInputRecommend().await()
    }
}
