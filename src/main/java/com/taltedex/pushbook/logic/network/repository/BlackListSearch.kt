/*
 * Awaits userService.blackUser(targetUserId, type) on UserRepository.instance; the declared return
 * type fixes the result as BaseResultBean<BlackResult>.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.BlackResult

suspend//拉黑用户
fun blackListSearch(targetUserId: Int, type: Int): BaseResultBean<BlackResult> =
    UserRepository.instance.run {
        userService.blackUser(targetUserId, type).await()
    }
