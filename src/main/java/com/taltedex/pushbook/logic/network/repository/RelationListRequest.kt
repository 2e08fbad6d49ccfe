/*
 * Gets the latest column relations as one PageListBean of Relation items, passing no page
 * arguments, and suspends until ColumnRepository.await returns.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.Relation

suspend fun getColumnLastRelation(): BaseResultBean<PageListBean<Relation>> = ColumnRepository.let { it.await(ColumnApiProvider.INSTANCE.getColumnLastRelation()) }
