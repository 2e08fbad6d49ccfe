/*
 * Sends id and cs to updateShelfGroup and suspends in NovelRepository.await2 for the ShelfBean
 * result of that call.
 */
package com.taltedex.pushbook.logic.network.repository

internal suspend fun RequestShelfByIdSuspend(
    id: Int,
    cs: String,
): com.taltedex.baselib.network.model.BaseResultBean<com.taltedex.pushbook.ui.book.model.ShelfBean> {
    val call = NovelRepository.novelService.updateShelfGroup(id, cs)
    return NovelRepository.await2(call)
}
