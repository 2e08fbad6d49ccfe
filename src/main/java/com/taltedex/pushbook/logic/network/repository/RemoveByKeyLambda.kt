/*
 * Passes key to clearBrowseLog and returns the untyped BaseResultBean through
 * UserRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

internal suspend fun removeByKeyLambda(key:String): BaseResultBean<Any> = UserRepository.await(UserRepository.userApi.clearBrowseLog(key))
