/*
 * When invoked, asks the column service for the income of the stored user id, passed as a string,
 * and returns the awaited ColumnIncomeBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnIncomeBean

internal class FetchColumnIncome(
    private val userId: String
) {
    suspend operator fun invoke(): BaseResultBean<ColumnIncomeBean> {
        val service = ColumnRepository.instance.columnService()
        return ColumnRepository.instance.await(
            service.columnIncome(
                userId
            )
        )
    }
}
