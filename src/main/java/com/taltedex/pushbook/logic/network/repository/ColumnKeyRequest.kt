/*
 * Invoking a ColumnKeyRequest sends the parameterless columnApplySign call through
 * ColumnRepository.await and returns its untyped result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

private class ColumnKeyRequest {
    suspend operator fun invoke(): BaseResultBean<Any> {
        return ColumnRepository.await(
            ColumnRepository.columnApi.columnApplySign()
        )
    }
}
