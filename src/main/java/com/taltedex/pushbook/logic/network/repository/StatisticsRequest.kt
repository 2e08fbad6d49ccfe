/*
 * Each invocation calls columnStatistics on the ColumnRepository API and returns its
 * StatisticsBean through requestResultBean. The request carries no parameters.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.StatisticsBean

internal class StatisticsRequest {

    suspend operator fun invoke(): BaseResultBean<StatisticsBean> =
        ColumnRepository.requestResultBean(ColumnRepository.columnApiOf(ColumnRepository).columnStatistics())
}
