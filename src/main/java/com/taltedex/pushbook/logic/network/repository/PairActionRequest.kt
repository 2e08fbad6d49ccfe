/*
 * Passes articleReleaseId and type unchanged to userService.likeArticle and awaits its result.
 */
package com.taltedex.pushbook.logic.network.repository

suspend//点赞/取消点赞用户发布的文章
fun pairActionRequest(articleReleaseId: Int, type: Int) = UserRepository.instance.run {
    userService.likeArticle(articleReleaseId, type).await()
}
