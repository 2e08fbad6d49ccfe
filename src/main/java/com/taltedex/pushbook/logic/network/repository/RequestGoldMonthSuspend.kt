/*
 * Sends id and token to subscribeChapter and suspends in NovelRepository.await2 until it yields a
 * GoldMonthBean result.
 */
package com.taltedex.pushbook.logic.network.repository

internal suspend fun RequestGoldMonthSuspend(
    id: Int,
    token: String,
): com.taltedex.baselib.network.model.BaseResultBean<com.taltedex.pushbook.ui.column.model.GoldMonthBean> {
    val call = NovelRepository.novelService.subscribeChapter(id, token)
    return NovelRepository.await2(call)
}
