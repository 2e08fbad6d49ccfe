/*
 * Awaits the api's followUser request for the given page and userId through
 * UserRepository.instance and returns the wrapped FollowUserBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.FollowUserBean

internal suspend fun FetchFollowUser(page: Int, userId: Int): BaseResultBean<FollowUserBean> {
  val repository = UserRepository.instance
  return repository.await(repository.api.followUser(page, userId))
}
