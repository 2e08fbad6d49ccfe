/*
 * Invoking a ColumnStatusRequest2 sends the parameterless columnApplySell call through
 * ColumnRepository.await and returns its untyped result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

private class ColumnStatusRequest2 {
    suspend operator fun invoke(): BaseResultBean<Any> {
        return ColumnRepository.await(
            ColumnRepository.columnApi.columnApplySell()
        )
    }
}
