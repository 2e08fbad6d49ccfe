/*
 * Calling an instance passes markId to novelService.deleteBookMark, awaits it via
 * NovelRepository.await and returns the untyped BaseResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

/**
 * 功能作用：定义对应业务的请求执行单元
 */
internal class FetchSectionRequest(private val markId: Int) {
    suspend operator fun invoke(): BaseResultBean<Any> {
        return NovelRepository.await(NovelRepository.novelService.deleteBookMark(markId))
    }
}
