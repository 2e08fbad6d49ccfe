/*
 * Requests a book's details by passing id to getBookInfo and returning NovelRepository.await's
 * result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.NovelDetailBean

internal suspend fun NovelDetailCall(id: Int): BaseResultBean<NovelDetailBean> =
    NovelRepository.await(NovelRepository.novelService.getBookInfo(id))
