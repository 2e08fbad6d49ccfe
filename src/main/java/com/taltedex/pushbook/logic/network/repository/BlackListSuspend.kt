/*
 * Calls blackAuthor on UserRepository.instance's pushbookApiService with the user id and action
 * code, then suspends on await for the wrapped BlackResult.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.BlackResult

suspend fun blackListSuspend(userId: Int, action: Int): BaseResultBean<BlackResult> {
    return with(UserRepository.instance) {
        pushbookApiService.blackAuthor(userId, action).await()
    }
}
