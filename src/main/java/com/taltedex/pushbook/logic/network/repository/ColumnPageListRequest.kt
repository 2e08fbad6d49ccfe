/*
 * Fetches one page of columns matching keyword. Invoking it calls listColumn through
 * ColumnRepository and returns a page list of ColumnBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ColumnBean

internal class ColumnPageListRequest(
    private val keyword: String,
    private val pageIndex: Int,
) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<ColumnBean>> =
        ColumnRepository.requestResultBean(
            ColumnRepository.columnApiOf(ColumnRepository).listColumn(keyword, pageIndex, 20)
        )
}
