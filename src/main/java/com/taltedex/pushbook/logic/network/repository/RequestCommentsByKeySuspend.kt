package com.taltedex.pushbook.logic.network.repository

/**
 * key and carrier are both String; their order must match updateSegmentPost.
 */
internal suspend fun RequestCommentsByKeySuspend(
    key: String,
    carrier: String,
    value: Int,
): com.taltedex.baselib.network.model.BaseResultBean<com.taltedex.pushbook.ui.book.model.CommentData> {
    val call = NovelRepository.novelService.updateSegmentPost(key, carrier, value)
    return NovelRepository.await2(call)
}
