package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.CommentBean

/**
 * Uses listSegmentPost rather than listChapterPost; arguments keep the order bookId, chapterId, page,
 * size.
 */
internal suspend fun CommentPageDefaultCall(
    bookId: Int, chapterId: Int, page: Int, size: Int
): BaseResultBean<CommentBean> = NovelRepository.await(
    NovelRepository.novelService.listSegmentPost(
        bookId,
        chapterId,
        0,
        page,
        size
    )
)
