/*
 * When invoked, sends the stored id, cover and intro to the column service's column-group update
 * and returns the awaited result as a ColumnBean; nothing is cached between calls.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnBean

internal class FetchColumnDetail(
    private val id: Int,
    private val cover: String,
    private val intro: String
) {
    suspend operator fun invoke(): BaseResultBean<ColumnBean> {
        val service = ColumnRepository.instance.columnService()
        return ColumnRepository.instance.await(
            service.updateColumnGroup(
                id, cover,  intro
            )
        )
    }
}
