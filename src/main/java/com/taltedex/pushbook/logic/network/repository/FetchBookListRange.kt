/*
 * Awaits collColumnArticle for a user with a caller-chosen page and size, returning the untyped
 * result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

internal suspend fun BookListRepository.fetchBookListRange(userId: Int, page: Int, size: Int):
        BaseResultBean<Any> = bookListService.collColumnArticle(
    userId, page, size
).await()
