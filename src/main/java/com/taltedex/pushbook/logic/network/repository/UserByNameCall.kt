/*
 * Passes the stored username to changeAvatar and returns the awaited result, typed only as Any.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

class UserByNameCall(private val username: String) {
    suspend operator fun invoke(): BaseResultBean<Any> {
        val call = UserRepository.userApi.changeAvatar(username)
        return UserRepository.await(call)
    }
}
