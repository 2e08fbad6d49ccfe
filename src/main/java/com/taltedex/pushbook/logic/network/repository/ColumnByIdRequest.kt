/*
 * Holds one columnInfo string and, when invoked from a coroutine, sends it to createColumn on the
 * ColumnRepository API, returning the result bean that requestResultBean yields.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnBean

internal class ColumnByIdRequest(private val columnInfo: String) {

    suspend operator fun invoke(): BaseResultBean<ColumnBean> =
        ColumnRepository.requestResultBean(ColumnRepository.columnApiOf(ColumnRepository).createColumn(columnInfo))
}
