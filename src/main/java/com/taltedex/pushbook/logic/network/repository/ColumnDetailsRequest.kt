/*
 * Invoking this object builds the column API from the shared repository instance and returns the
 * awaited column detail result for columnId.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnDetailsBean

internal class ColumnDetailsRequest(private val columnId: Int) {
    suspend operator fun invoke(): BaseResultBean<ColumnDetailsBean> = ColumnRepository.instance.let {
        it.await(ColumnRepository.columnApiOf(it).getColumnDetail(columnId))
    }
}
