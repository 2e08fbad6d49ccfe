/*
 * Invoking with the stored id sends recoverRecycleBin for that id through ColumnRepository.await
 * and returns an untyped result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

private class ColumnDeleteRequest internal constructor(private val id: Int) {
    suspend operator fun invoke(): BaseResultBean<Any> =
        ColumnRepository.await(ColumnRepository.columnApi.recoverRecycleBin(id))
}
