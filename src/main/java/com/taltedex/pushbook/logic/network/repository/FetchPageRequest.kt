/*
 * Calling an instance passes id and value, in that order, to novelService.updateNotice, awaits it
 * via NovelRepository.await and returns the untyped result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

/**
 * 功能作用：定义对应业务的请求执行单元
 */
internal class FetchPageRequest(private val id: Int, private val value: Int) {
    suspend operator fun invoke(): BaseResultBean<Any> {
        return NovelRepository.await(NovelRepository.novelService.updateNotice(id, value))
    }
}
