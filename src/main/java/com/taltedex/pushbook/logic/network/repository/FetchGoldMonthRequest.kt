/*
 * Calling an instance passes propId and then bookId, in that order, to novelService.usePropToBook,
 * awaits it via NovelRepository.await and returns a GoldMonthBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.GoldMonthBean

/**
 * 功能作用：定义对应业务的请求执行单元
 */
internal class FetchGoldMonthRequest(private val propId: Int, private val bookId: Int) {
    suspend operator fun invoke(): BaseResultBean<GoldMonthBean> {
        return NovelRepository.await(
            NovelRepository.novelService.usePropToBook(propId, bookId)
        )
    }
}
