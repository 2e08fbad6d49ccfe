/*
 * Gets a column's detail for the given id from authorGetColumnInfo and suspends until
 * ColumnRepository.await returns the ColumnBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnBean

suspend fun getColumnDetail(id: Int): BaseResultBean<ColumnBean> =
    ColumnRepository.let { it.await(ColumnApiProvider.INSTANCE.authorGetColumnInfo(id)) }
