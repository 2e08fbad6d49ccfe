/*
 * Calling an instance passes groupId to novelService.deleteShelfGroup, awaits it with
 * NovelRepository.await and returns the untyped BaseResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

/**
 * 功能作用：定义对应业务的请求执行单元
 */
internal class FetchListRequest(private val groupId: Int) {
    suspend operator fun invoke(): BaseResultBean<Any> {
        return NovelRepository.await(NovelRepository.novelService.deleteShelfGroup(groupId))
    }
}
