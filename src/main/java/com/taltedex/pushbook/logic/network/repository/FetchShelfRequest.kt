/*
 * Calling an instance asks novelService.getBookDetailByShelf for bookId, awaits it through
 * NovelRepository.await and returns that ShelfBean result as is.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.ShelfBean

/**
 * 功能作用：定义对应业务的请求执行单元
 */
internal class FetchShelfRequest(private val bookId: Int) {
    suspend operator fun invoke(): BaseResultBean<ShelfBean> {
        return NovelRepository.await(NovelRepository.novelService.getBookDetailByShelf(bookId))
    }
}
