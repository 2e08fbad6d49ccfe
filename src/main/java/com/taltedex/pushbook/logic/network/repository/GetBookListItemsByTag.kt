/*
 * Queries listBooklist with a name, a page and a fixed page size of 20, returning a paged list of
 * book-list items.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean

internal suspend fun BookListRepository.getBookListItemsByTag(bookListName: String, page: Int): BaseResultBean<PageListBean<BookListItemBean>> =
    bookListService.listBooklist(bookListName, page, 20).await()
