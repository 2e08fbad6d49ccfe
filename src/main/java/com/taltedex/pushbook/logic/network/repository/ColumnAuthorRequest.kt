/*
 * Invoking a ColumnAuthorRequest calls getWriterCenter through ColumnRepository.await and returns
 * the result typed as ColumnAuthorBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnAuthorBean

private class ColumnAuthorRequest {
    suspend operator fun invoke(): BaseResultBean<ColumnAuthorBean> =
        ColumnRepository.await(ColumnRepository.columnApi.getWriterCenter())
}
