/*
 * Forwards both integers in order to likeBooklist, returning the result through
 * BookListRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

suspend fun fetchBookByIds(first: Int, second: Int): BaseResultBean<Any> =
    BookListRepository.await(BookListRepository.bookListService.likeBooklist(first, second))
