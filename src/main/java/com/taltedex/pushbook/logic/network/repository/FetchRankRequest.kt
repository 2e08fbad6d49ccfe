/*
 * Calling an instance passes bookId and status unchanged, in that order, to
 * novelService.setAutoSubscribe, awaits it through NovelRepository.await and returns the untyped
 * result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

/**
 * 功能作用：定义对应业务的请求执行单元
 */
internal class FetchRankRequest(private val bookId: Int, private val status: Int) {
    suspend operator fun invoke(): BaseResultBean<Any> {
        return NovelRepository.await(NovelRepository.novelService.setAutoSubscribe(bookId, status))
    }
}
