/*
 * Requests one page of a shelf group's books via listBookByShelfGroup, 20 per page, awaited
 * through NovelRepository.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.ShelfBean

internal suspend fun ShelfPageCall(
    groupId: Int, page: Int
): BaseResultBean<PageListBean<ShelfBean>> = NovelRepository.await(
    NovelRepository.novelService.listBookByShelfGroup(
        groupId,
        page, 20
    )
)
