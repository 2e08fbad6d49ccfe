package com.taltedex.pushbook.logic.network.repository

/**
 * Arguments go to createPostArticle in the same order: content, articleId, topId.
 */
suspend//评论回复
fun commentDataRequest(content:String, articleId:String,topId:Int) = UserRepository.instance.run {
    userService.createPostArticle(content, articleId,topId).await()
}
