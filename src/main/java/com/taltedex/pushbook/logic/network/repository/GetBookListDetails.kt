/*
 * Fetches one page of books in a book list via listBookInBooklist, with the page size fixed at 20.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsListBean

internal suspend fun BookListRepository.getBookListDetails(bookListId: Int, page: Int):
        BaseResultBean<BookListDetailsListBean> = bookListService.listBookInBooklist(
    bookListId, page, 20
).await()
