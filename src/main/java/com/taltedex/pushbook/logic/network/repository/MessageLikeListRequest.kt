/*
 * Invoking this object builds the column API from the shared repository and awaits a page of like
 * messages for the given userId.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean

internal class MessageLikeListRequest(private val userId: Int) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<MessageLikeItemBean>> = ColumnRepository.instance.let {
        // userId is passed to the writer-like endpoint with a second argument that is always 20.
        it.await(ColumnRepository.columnApiOf(it).listWriterLikeMessage(userId, 20))
    }
}
