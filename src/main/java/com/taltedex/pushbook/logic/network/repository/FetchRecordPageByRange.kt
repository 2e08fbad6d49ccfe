/*
 * Fetches a page of RecordBean entries from listUserUrgeLog for the span given by the startDate
 * and endDate strings.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.RecordBean

internal suspend fun FetchRecordPageByRange(startDate: String, endDate: String, page: Int): BaseResultBean<PageListBean<RecordBean>> {
  val repository = UserRepository.instance
  // Both dates go out exactly as given; this function does no parsing or checking of them, and 20
  // is fixed.
  return repository.await(repository.api.listUserUrgeLog(startDate, endDate, page, 20))
}
