/*
 * Takes no arguments and returns the getPushBookCrawlerConfig result, typed as
 * PushBookSourceListBean, through BookListRepository.await, suspending the caller.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PushBookSourceListBean

suspend fun fetchSourceList(): BaseResultBean<PushBookSourceListBean> =
    BookListRepository.await(BookListRepository.bookListService.getPushBookCrawlerConfig())
