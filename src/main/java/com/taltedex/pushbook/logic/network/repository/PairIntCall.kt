/*
 * Sends likeBookSegmentPost with id then pid and returns the awaited result, typed only as Any.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

class PairIntCall(private val id: Int, private val pid: Int) {
    suspend operator fun invoke(): BaseResultBean<Any> {
        val call = UserRepository.userApi.likeBookSegmentPost(id, pid)
        return UserRepository.await(call)
    }
}
