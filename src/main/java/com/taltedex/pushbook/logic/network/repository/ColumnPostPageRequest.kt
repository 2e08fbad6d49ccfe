/*
 * Requests one page of posts for a column by calling listColumnPostByPostManager with the
 * constructor's columnId, pageIndex and pageSize. It returns a page list of ColumnPostItemBean
 * through ColumnRepository.requestResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ColumnPostItemBean

internal class ColumnPostPageRequest(
    private val columnId: Int,
    private val pageIndex: Int,
    private val pageSize: Int,
) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<ColumnPostItemBean>> =
        ColumnRepository.requestResultBean(
            ColumnRepository.columnApiOf(ColumnRepository).listColumnPostByPostManager(columnId, pageIndex, pageSize, 20)
        )
}
