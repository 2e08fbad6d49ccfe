/*
 * Sends bookId and flag to setTracelessSubscribe and returns what NovelRepository.await gives
 * back.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

internal suspend fun ActionCall(
    bookId: Int, flag: Int
): BaseResultBean<Any> = NovelRepository.await(
    NovelRepository.novelService.setTracelessSubscribe(
        bookId,
        flag
    )
)
