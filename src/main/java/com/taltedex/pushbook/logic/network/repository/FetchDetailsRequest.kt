/*
 * Calling an instance awaits novelService.getChapterDetailEncrypted for bookId and chapterId
 * through NovelRepository.await and returns a BookDetailsBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.BookDetailsBean

/**
 * 功能作用：定义对应业务的请求执行单元
 */
internal class FetchDetailsRequest(
    private val bookId: Int,
    private val chapterId: Int,
    private val flag: Int
) {
    suspend operator fun invoke(): BaseResultBean<BookDetailsBean> {
        // The flag is narrowed to 1 if positive and 0 otherwise, so flag 5 sends 1 and flag -1
        // sends 0.
        return NovelRepository.await(
            NovelRepository.novelService.getChapterDetailEncrypted(bookId, chapterId, if (flag > 0) 1 else 0)
        )
    }
}
