/*
 * Forwards both integers in order to likeSpecial, returning the result through
 * BookListRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

suspend fun fetchBookIntPair(first: Int, second: Int): BaseResultBean<Any> =
    BookListRepository.await(BookListRepository.bookListService.likeSpecial(first, second))
