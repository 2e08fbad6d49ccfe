/*
 * Suspending call that forwards both strings and the number, in order, to updateSpecialPost and
 * returns its CommentData result through BookListRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.CommentData

suspend fun fetchCommentsByQuery(
    first: String,
    second: String,
    number: Int
): BaseResultBean<CommentData> =
    BookListRepository.await(BookListRepository.bookListService.updateSpecialPost(first, second, number))
