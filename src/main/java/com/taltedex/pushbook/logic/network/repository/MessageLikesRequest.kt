/*
 * Awaits userService.listMessageByBookSegmentPostLike for the given page, with size fixed at 20.
 */
package com.taltedex.pushbook.logic.network.repository

suspend//评论别人点赞消息
fun messageLikesRequest(page: Int) = UserRepository.instance.run {
    userService.listMessageByBookSegmentPostLike(page, 20).await()
}
