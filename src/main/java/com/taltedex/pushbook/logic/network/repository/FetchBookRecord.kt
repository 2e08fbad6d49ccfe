/*
 * Forwards both integers in order to likeColumnArticlePost, returning the result through
 * BookListRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

suspend fun fetchBookRecord(first: Int, second: Int): BaseResultBean<Any> =
    BookListRepository.await(BookListRepository.bookListService.likeColumnArticlePost(first, second))
