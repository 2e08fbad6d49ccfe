/*
 * Calls queryRealnameCertificationStatus without arguments and suspends until
 * ColumnRepository.await returns the PersonBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.PersonBean

suspend fun queryRealnameCertificationStatus(): BaseResultBean<PersonBean> = ColumnRepository.let { it.await(ColumnApiProvider.INSTANCE.queryRealnameCertificationStatus()) }
