package com.taltedex.pushbook.logic.network.repository

/**
 * Same key-then-carrier order as RequestCommentsByKeySuspend, with an Int id last.
 */
internal suspend fun RequestReplySuspend(
    key: String,
    carrier: String,
    id: Int,
): com.taltedex.baselib.network.model.BaseResultBean<com.taltedex.pushbook.ui.book.model.Reply> {
    val call = NovelRepository.novelService.createSegmentReply(key, carrier, id)
    return NovelRepository.await2(call)
}
