/*
 * Loads a page of heavily recommended columns as a PageListBean inside a BaseResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ColumnBean

suspend fun ColumnRepository.columnPageFetch(pageIndex:Int): BaseResultBean<PageListBean<ColumnBean>> {
    // Page size stays fixed at 20, so callers vary only pageIndex.
    return instance.await(columnApiOf.listHeavyRecommendColumn(pageIndex, 20))
}
