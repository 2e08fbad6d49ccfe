/*
 * Passes id and type unchanged to likeArticlePost and returns the call's result through
 * UserRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

internal suspend fun intPairRequestLambda(id:Int,type:Int): BaseResultBean<Any> = UserRepository.await(UserRepository.userApi.likeArticlePost(id, type))
