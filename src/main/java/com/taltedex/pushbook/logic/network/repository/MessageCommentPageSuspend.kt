/*
 * Requests a PageListBean of MessageCommentBean from listMessageByBookSegmentPost and suspends on
 * await for it.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageCommentBean

suspend fun messageCommentPageSuspend(id: Int): BaseResultBean<PageListBean<MessageCommentBean>> {
    return with(UserRepository.instance) {
        // The caller's id is the first argument and the literal 20 is the second, so callers
        // cannot change that value.
        pushbookApiService
            .listMessageByBookSegmentPost(id, 20)
            .await()
    }
}
