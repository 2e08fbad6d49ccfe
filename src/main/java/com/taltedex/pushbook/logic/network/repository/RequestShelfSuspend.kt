/*
 * Passes key alone to createShelfGroup and awaits its ShelfBean result through
 * NovelRepository.await2, returning it unchanged.
 */
package com.taltedex.pushbook.logic.network.repository

internal suspend fun RequestShelfSuspend(
    key: String
): com.taltedex.baselib.network.model.BaseResultBean<com.taltedex.pushbook.ui.book.model.ShelfBean> {
    val call = NovelRepository.novelService.createShelfGroup(key)
    return NovelRepository.await2(call)
}
