/*
 * Passes id to deleteChapterPost and returns the untyped result NovelRepository.await2 produces.
 */
package com.taltedex.pushbook.logic.network.repository

internal suspend fun RequestIdSuspend(
    id: Int
): com.taltedex.baselib.network.model.BaseResultBean<Any?> {
    val call = NovelRepository.novelService.deleteChapterPost(id)
    return NovelRepository.await2(call)
}
