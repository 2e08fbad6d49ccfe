package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.CommentData

/**
 * Same parameters as fetchCommentsByQuery, but it calls a separate service method,
 * updateBooklistPost.
 */
suspend fun fetchCommentPageByString(
    first: String,
    second: String,
    number: Int
): BaseResultBean<CommentData> =
    BookListRepository.await(BookListRepository.bookListService.updateBooklistPost(first, second, number))
