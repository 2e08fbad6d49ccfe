/*
 * Passes reviewId, cv, cs and value unchanged to createChapterPost and returns what
 * NovelRepository.await2 yields for that call.
 */
package com.taltedex.pushbook.logic.network.repository

internal suspend fun RequestCommentListSuspend(
    reviewId: Int,
    cv: String,
    cs: String,
    value: Int,
): com.taltedex.baselib.network.model.BaseResultBean<com.taltedex.pushbook.ui.book.model.CommentData> {
    val call = NovelRepository.novelService.createChapterPost(reviewId, cv, cs, value)
    return NovelRepository.await2(call)
}
