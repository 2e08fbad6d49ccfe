/*
 * Requests one page of a column's articles from the column service each time the object is
 * invoked, and returns the result awaited through the shared ColumnRepository instance.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

internal class FetchColumnArticleList(private val id: Int, private val page: Int, private val size: Int) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<ColumnArticleBean>> {
        val service = ColumnRepository.instance.columnService()
        // The trailing 20 is fixed and cannot be set by callers.
        return ColumnRepository.instance.await(
            service.listColumnArticleByColumnId(
                id, page,  size, 20
            )
        )
    }
}
