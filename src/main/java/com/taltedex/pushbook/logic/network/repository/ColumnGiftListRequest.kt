/*
 * Invoking this object builds the column API from the shared repository and awaits the writer's
 * month-ticket message page for writerId.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.GiftListBean

internal class ColumnGiftListRequest(private val writerId: Int) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<GiftListBean>> = ColumnRepository.instance.let {
        // The second argument is always 20, and the class takes no parameter to change it.
        it.await(ColumnRepository.columnApiOf(it).listWriterMonthTicketMessage(writerId, 20))
    }
}
