/*
 * Loads a page of writer gift messages through columnApiOf, suspending until instance.await
 * returns.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.GiftListBean

suspend fun ColumnRepository.giftListPageFetch(pageIndex:Int): BaseResultBean<PageListBean<GiftListBean>> {
    // Each request asks for 20 items per page at the given pageIndex.
    return instance.await(columnApiOf.listWriterGiftMessage(pageIndex, 20))
}
