/*
 * Requests listMessageByColumnLike for the stored pid and returns the awaited page of
 * MessageLikeItemBean entries, the same item type MessageLikeListCall returns.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean

class MessageLikeListAltCall(private val pid: Int) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<MessageLikeItemBean>> {
        // Same shape as MessageLikeListCall, but calls listMessageByColumnLike rather than
        // listMessageByColumnAt.
        val call = UserRepository.userApi.listMessageByColumnLike(pid, 20)
        // Nothing is caught here, so whatever UserRepository.await returns or throws reaches the
        // caller unchanged.
        return UserRepository.await(call)
    }
}
