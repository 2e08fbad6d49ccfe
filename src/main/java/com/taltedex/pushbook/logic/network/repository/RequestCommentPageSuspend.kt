/*
 * Forwards reviewId, carrier and value in order to updateChapterPost and suspends in
 * NovelRepository.await2 for the CommentData result.
 */
package com.taltedex.pushbook.logic.network.repository

internal suspend fun RequestCommentPageSuspend(
    reviewId: String,
    carrier: String,
    value: Int,
): com.taltedex.baselib.network.model.BaseResultBean<com.taltedex.pushbook.ui.book.model.CommentData> {
    val call = NovelRepository.novelService.updateChapterPost(reviewId, carrier, value)
    return NovelRepository.await2(call)
}
