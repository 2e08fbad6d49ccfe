/*
 * Fetches the column prop list without any arguments and returns the awaited result as a list of
 * PropListBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.PropListBean

internal class FetchPropList {
    suspend operator fun invoke(): BaseResultBean<List<PropListBean>> {
        val service = ColumnRepository.instance.columnService()
        return ColumnRepository.instance.await(
            service.columnPropList()
        )
    }
}
