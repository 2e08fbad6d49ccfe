/*
 * Forwards six arguments in order to createSegmentWithContent and awaits the CommentData result
 * through NovelRepository.await2.
 */
package com.taltedex.pushbook.logic.network.repository

internal suspend fun RequestCommentSearchSuspend(
    value: Int,
    bookid: Int,
    key: String,
    carrier: String,
    appVersion: String,
    value2: Int,
): com.taltedex.baselib.network.model.BaseResultBean<com.taltedex.pushbook.ui.book.model.CommentData> {
    // Swapping value and value2, both Int, would still compile.
    val call =
        NovelRepository.novelService.createSegmentWithContent(value, bookid, key, carrier, appVersion, value2)
    return NovelRepository.await2(call)
}
