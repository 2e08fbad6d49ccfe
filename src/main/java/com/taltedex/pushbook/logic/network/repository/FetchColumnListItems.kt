/*
 * Loads one page of column article nodes, filtered by a state value, through the column service's
 * post-manager listing each time the object is invoked.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.fragment.ColumnArticleNode

internal class FetchColumnListItems(private val pageNum: Int, private val state: Int) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<ColumnArticleNode>> {
        val service = ColumnRepository.instance.columnService()
        // A fixed 20 follows pageNum and state.
        return ColumnRepository.instance.await(
            service.listColumnArticleByPostManger(
                pageNum, state, 20
            )
        )
    }
}
