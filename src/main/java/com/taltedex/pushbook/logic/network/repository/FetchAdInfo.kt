/*
 * Runs the api's floatAd request through UserRepository.instance.await and returns the
 * BaseResultBean of ADBean it yields.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.ADBean

internal suspend fun FetchAdInfo(): BaseResultBean<ADBean> {
  val repository = UserRepository.instance
  return repository.await(repository.api.floatAd())
}
