/*
 * Calls getRealnameCertification without arguments and suspends until ColumnRepository.await
 * returns the UserInfoBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

suspend fun getRealnameCertification(): BaseResultBean<UserInfoBean> = ColumnRepository.let { it.await(ColumnApiProvider.INSTANCE.getRealnameCertification()) }
