/*
 * Requests listMessageByColumnAt for the stored pid and returns the awaited page of
 * MessageLikeItemBean entries.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean

class MessageLikeListCall(private val pid: Int) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<MessageLikeItemBean>> {
        // pid and the fixed 20 are passed in that order.
        val call = UserRepository.userApi.listMessageByColumnAt(pid, 20)
        return UserRepository.await(call)
    }
}
