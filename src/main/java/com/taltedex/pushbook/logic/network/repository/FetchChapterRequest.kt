/*
 * Calling an instance passes the stored id to novelService.updateReadLog, awaits it with
 * NovelRepository.await and returns the untyped result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

/**
 * 功能作用：定义对应业务的请求执行单元
 */
internal class FetchChapterRequest(private val id: Int) {
    suspend operator fun invoke(): BaseResultBean<Any> {
        return NovelRepository.await(NovelRepository.novelService.updateReadLog(id))
    }
}
