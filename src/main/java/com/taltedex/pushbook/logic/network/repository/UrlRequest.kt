/*
 * Calls applySignContract without arguments and suspends until ColumnRepository.await returns the
 * UrlBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.UrlBean

suspend fun applySignContract(): BaseResultBean<UrlBean> = ColumnRepository.let { it.await(ColumnApiProvider.INSTANCE.applySignContract()) }
