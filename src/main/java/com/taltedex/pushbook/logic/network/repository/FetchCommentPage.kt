/*
 * Awaits listMessageByBookChapterPost for bookId with a fixed second argument of 20.
 */
package com.taltedex.pushbook.logic.network.repository

suspend fun fetchCommentPage(bookId: Int) =
    UserRepository.await(UserRepository.userService.listMessageByBookChapterPost(bookId, 20))
