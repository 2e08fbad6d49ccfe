/*
 * Calling an instance sends the stored postId to novelService.deleteSegmentPost, awaits it through
 * NovelRepository.await and returns that BaseResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

/**
 * 功能作用：定义对应业务的请求执行单元
 */
internal class FetchBookRequest(private val postId: Int) {
    suspend operator fun invoke(): BaseResultBean<Any> {
        return NovelRepository.await(NovelRepository.novelService.deleteSegmentPost(postId))
    }
}
