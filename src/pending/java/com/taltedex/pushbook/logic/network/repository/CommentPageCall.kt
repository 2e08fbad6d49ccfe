package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.CommentBean

/**
 * Uses listChapterPost; it takes the same parameters as CommentPageDefaultCall but calls a
 * different endpoint.
 */
internal suspend fun CommentPageCall(
    bookId: Int, chapterId: Int, page: Int, size: Int
): BaseResultBean<CommentBean> = NovelRepository.await(
    NovelRepository.novelService.listChapterPost(
        bookId,
        chapterId,
        page,
        size
    )
)
