/*
 * Requests the bookmarks for one chapter by passing chapterId to listBookMarkByChapterId and
 * returning what NovelRepository.await gives back.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.BookMarkBean
import com.taltedex.pushbook.ui.book.model.PageListBean

internal suspend fun BookMarkByIdCall(
    chapterId: Int
): BaseResultBean<PageListBean<BookMarkBean>> =
    NovelRepository.await(NovelRepository.novelService.listBookMarkByChapterId(chapterId))
