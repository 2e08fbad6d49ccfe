/*
 * Passes the id to getColumnUpdateInfo and suspends until ColumnRepository.await returns the
 * ColumnInfoBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnInfoBean

suspend fun getColumnUpdateInfo(id: Int): BaseResultBean<ColumnInfoBean> = ColumnRepository.let { it.await(ColumnApiProvider.INSTANCE.getColumnUpdateInfo(id)) }
