/*
 * Holds id and userId and, each time it is invoked, sends them to muteUserInColumnByPostManager
 * through UserRepository and returns what await yields.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

class ExecuteAction(private val id:Int,private val userId: Int) :
    suspend () -> BaseResultBean<Any> {
    /**
     * 专栏管理中禁言某人
     */
    override suspend operator fun invoke(): BaseResultBean<Any> {
        val repository = UserRepository.instance
        return repository.await(repository.userService.muteUserInColumnByPostManager(id, userId))
    }
}
