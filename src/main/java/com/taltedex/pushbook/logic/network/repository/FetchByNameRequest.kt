/*
 * The bookIds string goes to novelService.cancelAutoSubscribe as one value, untouched; calling an
 * instance awaits that through NovelRepository.await and returns the result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

/**
 * 功能作用：定义对应业务的请求执行单元
 */
internal class FetchByNameRequest(private val bookIds: String) {
    suspend operator fun invoke(): BaseResultBean<Any> {
        return NovelRepository.await(NovelRepository.novelService.cancelAutoSubscribe(bookIds))
    }
}
