/*
 * Passes value then id to stickyBookShelf; as both are Int, a swap still compiles.
 */
package com.taltedex.pushbook.logic.network.repository

internal suspend fun RequestIntPairSuspend(
    value: Int,
    id: Int,
): com.taltedex.baselib.network.model.BaseResultBean<Any?> {
    val call = NovelRepository.novelService.stickyBookShelf(value, id)
    return NovelRepository.await2(call)
}
