/*
 * Forwards both integers in order to likeBooklistPost, returning the result through
 * BookListRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

suspend fun fetchBookPairIds(first: Int, second: Int): BaseResultBean<Any> =
    BookListRepository.await(BookListRepository.bookListService.likeBooklistPost(first, second))
