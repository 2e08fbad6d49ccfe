/*
 * Invoking a ColumnDataRequest takes no arguments, calls columnData and returns what
 * ColumnRepository.await yields, typed as ColumnDataBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnDataBean

private class ColumnDataRequest {
    suspend operator fun invoke(): BaseResultBean<ColumnDataBean> {
        return ColumnRepository.await(
            ColumnRepository.columnApi.columnData()
        )
    }
}
