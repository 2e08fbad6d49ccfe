/*
 * Wraps a single createColumnGroup call. Invoking the object from a coroutine passes groupId, name
 * and description in that order and returns the ColumnBean result through
 * ColumnRepository.requestResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnBean

internal class ColumnDetailRequest2(
    private val groupId: Int,
    private val name: String,
    private val description: String,
) {
    suspend operator fun invoke(): BaseResultBean<ColumnBean> =
        ColumnRepository.requestResultBean(
            ColumnRepository.columnApiOf(ColumnRepository).createColumnGroup(groupId, name, description)
        )
}
