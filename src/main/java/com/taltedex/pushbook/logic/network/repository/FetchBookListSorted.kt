/*
 * Awaits collSpecial with an id, page and size passed straight through, returning the untyped
 * result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

internal suspend fun BookListRepository.fetchBookListSorted(id: Int, page: Int, size: Int):
        BaseResultBean<Any> = bookListService.collSpecial(id, page, size).await()
