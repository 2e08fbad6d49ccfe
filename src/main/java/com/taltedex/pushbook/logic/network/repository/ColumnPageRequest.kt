/*
 * Wraps one column listing as an object: construct it with a keyword and page, then invoke it to
 * send listColumn through ColumnRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ColumnBean

private class ColumnPageRequest internal constructor(
    private val keyword: String, private val page: Int
) {
    /**
     * The keyword and page are forwarded unchanged, and the third argument is always fixed at 20.
     */
    suspend operator fun invoke(): BaseResultBean<PageListBean<ColumnBean>> {
        // The third API parameter keeps its default value
        return ColumnRepository.await(
            ColumnRepository.columnApi.listColumn(keyword, page, 20)
        )
    }
}
