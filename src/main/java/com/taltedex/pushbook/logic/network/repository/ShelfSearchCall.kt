/*
 * Searches a shelf group with listBookShelf, passing both condition strings unchanged and awaiting
 * the result through NovelRepository.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.ShelfBean

/**
 * Page size is fixed at 20, so only page varies between calls.
 */
internal suspend fun ShelfSearchCall(
    groupId: Int,
    condition: String,
    groupCondition: String,
    page: Int
): BaseResultBean<PageListBean<ShelfBean>> = NovelRepository.await(
    NovelRepository.novelService.listBookShelf(
        groupId,
        condition,
        groupCondition,
        page, 20
    )
)
