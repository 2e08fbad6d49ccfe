/*
 * Awaits listMessageByArticlePost, passing userId with a fixed second argument of 20.
 */
package com.taltedex.pushbook.logic.network.repository

suspend fun fetchMessageComments(userId: Int) =
    UserRepository.await(UserRepository.userService.listMessageByArticlePost(userId, 20))
