package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean

class MessageLikeListAltCall(private val pid: Int) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<MessageLikeItemBean>> {
        // Same shape as MessageLikeListCall, but calls messageByColumnLike rather than
        // messageByColumnAt.
        val call = UserRepository.userApi.messageByColumnLike(pid)
        return UserRepository.await(call)
    }
}
