/*
 * Lists a user's book lists via listBooklistByUserId, sending userId, type and a fixed 20. No page
 * number is passed.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean

internal suspend fun BookListRepository.getBookListItemsPage(userId: Int, type: Int):
        BaseResultBean<PageListBean<BookListItemBean>> = bookListService.listBooklistByUserId(
    userId, type, 20
).await()
