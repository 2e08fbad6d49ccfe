/*
 * Sends a book-list id and status to likeSpecialPost and returns the awaited untyped result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

internal suspend fun BookListRepository.fetchBookListStatus(bookListId: Int, status: Int):
        BaseResultBean<Any> = bookListService.likeSpecialPost(
    bookListId, status
).await()
