package com.taltedex.pushbook.logic.network.repository

/**
 * Being suspend, this must be called from a coroutine; userId passes to listBooklistBrowseLog unchanged.
 */
suspend fun fetchBookList(userId: Int) =
    UserRepository.await(UserRepository.userService.listBooklistBrowseLog(userId, 20))
