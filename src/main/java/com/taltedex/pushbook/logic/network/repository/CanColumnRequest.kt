/*
 * Wraps ColumnApi's checkUserCanCreateColumn call, suspending until ColumnRepository.await returns
 * the CanColumn result wrapped in BaseResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.CanColumn

suspend fun checkUserCanCreateColumn(): BaseResultBean<CanColumn> = ColumnRepository.let { it.await(ColumnApiProvider.INSTANCE.checkUserCanCreateColumn()) }
