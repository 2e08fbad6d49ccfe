/*
 * Takes no input. Each invocation from a coroutine calls listColumnGroupInStatisticsDetail on the
 * ColumnRepository API and returns the groups as a page list through requestResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.Group

internal class GroupPageListRequest {

    suspend operator fun invoke(): BaseResultBean<PageListBean<Group>> =
        ColumnRepository.requestResultBean(
            ColumnRepository.columnApiOf(ColumnRepository).listColumnGroupInStatisticsDetail()
        )
}
