/*
 * Requests a page of RecordBean entries from listUserGiftLog, forwarding the date and type strings
 * unchanged along with the page and a fixed 20, then awaits the response.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.RecordBean

suspend fun recordPageSuspend(date: String, type: String, page: Int): BaseResultBean<PageListBean<RecordBean>> {
    return with(UserRepository.instance) {
        pushbookApiService.listUserGiftLog(date, type, page, 20).await()
    }
}
