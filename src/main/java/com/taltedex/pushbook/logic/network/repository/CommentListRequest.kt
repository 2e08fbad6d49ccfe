/*
 * Awaits userService.listUserReleaseByArticlePost for one page, always requesting a page size of
 * 20.
 */
package com.taltedex.pushbook.logic.network.repository

suspend//获取评论列表
fun commentListRequest(page:Int) = UserRepository.instance.run {
    userService.listUserReleaseByArticlePost(page, 20).await()
}
