/*
 * Queries listBooklistV1 with name, page and type passed through unchanged and returns a paged
 * list of book-list items. No page size is sent.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean

internal suspend fun BookListRepository.getBookListItemsByName(bookListName: String, page: Int, type: Int): BaseResultBean<PageListBean<BookListItemBean>> = bookListService.listBooklistV1(
    bookListName, page, type
).await()
