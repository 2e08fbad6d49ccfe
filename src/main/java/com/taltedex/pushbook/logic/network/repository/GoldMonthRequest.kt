/*
 * Invoking calls subscribeColumnArticle for the stored id through ColumnRepository.await and
 * returns the result typed as GoldMonthBean, so each instance serves one id.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.GoldMonthBean

private class GoldMonthRequest internal constructor(private val id: Int) {
    suspend operator fun invoke(): BaseResultBean<GoldMonthBean> =
        ColumnRepository.await(
            ColumnRepository.columnApi.subscribeColumnArticle(id)
        )
}
