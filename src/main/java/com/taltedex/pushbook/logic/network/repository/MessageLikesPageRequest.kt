/*
 * Awaits userService.listMessageByBooklistAt for the given page, with size fixed at 20.
 */
package com.taltedex.pushbook.logic.network.repository

suspend//评论点赞消息
fun messageLikesPageRequest(page: Int) = UserRepository.instance.run {
    userService.listMessageByBooklistAt(page, 20).await()
}
