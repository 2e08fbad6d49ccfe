/*
 * Loads the given page of MessageLikeItemBean entries from listMessageByBookSegmentPostAt, with a
 * fixed 20 as the second argument, then suspends on await for the result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean

suspend fun messageLikePageSuspend(page: Int): BaseResultBean<PageListBean<MessageLikeItemBean>> {
    return with(UserRepository.instance) {
        pushbookApiService.listMessageByBookSegmentPostAt(page, 20).await()
    }
}
