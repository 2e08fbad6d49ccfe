/*
 * Performs the api's userSign request through UserRepository.instance.await and returns the
 * BaseResultBean of SignBean it yields.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.SignBean

internal suspend fun FetchSign(): BaseResultBean<SignBean> {
  val repository = UserRepository.instance
  return repository.await(repository.api.userSign())
}
