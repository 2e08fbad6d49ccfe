package com.taltedex.pushbook.logic.network.repository

/**
 * Arguments go to replyComment in the same order: content, articleId, topId.
 */
suspend//评论回复
fun commentDataRequest(content:String, articleId:String,topId:Int) = UserRepository.instance.run {
    userService.replyComment(content, articleId,topId).await()
}
