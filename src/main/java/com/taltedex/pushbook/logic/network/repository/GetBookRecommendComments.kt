/*
 * Loads recommendation comments for a book id via bookRecommendComment, 20 per page, returning a
 * paged list of comment items.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.booklist.model.BookRecommendCommentItemBean

internal suspend fun BookListRepository.getBookRecommendComments(bookId: String, page: Int):
        BaseResultBean<PageListBean<BookRecommendCommentItemBean>> =
    bookListService.bookRecommendComment(bookId, page, 20).await()
