/*
 * Forwards the book-list id, collected flag and user id to setBooklistCollected and returns the
 * awaited untyped result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

internal suspend fun BookListRepository.fetchBookListIds(bookListID: Int, isCollected: Int,
    userId: Int
): BaseResultBean<Any> = bookListService.setBooklistCollected(bookListID, isCollected, userId).await()
