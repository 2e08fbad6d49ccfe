/*
 * When invoked, sends the stored id, alias name, url and provide id, in that order, to the column
 * service's info update and returns the awaited ColumnInfoBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnInfoBean

internal class FetchColumnInfo(
    private val id: Int,
    private val aliasName: String,
    private val url: String,
    private val provideId: String
) {
    suspend operator fun invoke(): BaseResultBean<ColumnInfoBean> {
        val service = ColumnRepository.instance.columnService()
        return ColumnRepository.instance.await(
            service.updateColumnInfo(
                id, aliasName,  url,  provideId
            )
        )
    }
}
