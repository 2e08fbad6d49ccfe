/*
 * Requests segment statistics for a chapter via listSegmentStatistics; the caller sets size, and
 * no page number is sent.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.Segment

internal suspend fun SegmentPageCall(
    chapterId: Int, size: Int
): BaseResultBean<PageListBean<Segment>> = NovelRepository.await(
    NovelRepository.novelService.listSegmentStatistics(
        chapterId,
        size
    )
)
