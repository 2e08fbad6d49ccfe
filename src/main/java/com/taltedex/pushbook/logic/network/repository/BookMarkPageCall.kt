/*
 * Requests one page of a book's bookmarks via listBookMarkByBookId, awaited through
 * NovelRepository.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.BookMarkBean
import com.taltedex.pushbook.ui.book.model.PageListBean

/**
 * Page size is fixed at 20, so callers choose only the page.
 */
internal suspend fun BookMarkPageCall(
    bookId: Int, page: Int
): BaseResultBean<PageListBean<BookMarkBean>> = NovelRepository.await(
    NovelRepository.novelService.listBookMarkByBookId(
        bookId,
        page, 20
    )
)
