/*
 * Fetches a page of RecordBean entries from listUserSubscribeLog for the span given by the
 * startDate and endDate strings.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.RecordBean

internal suspend fun FetchRecordPageByStrings(startDate: String, endDate: String, page: Int): BaseResultBean<PageListBean<RecordBean>> {
  val repository = UserRepository.instance
  // Same argument order as FetchRecordPageByRange: dates are passed through unchecked, then page,
  // then a fixed 20.
  return repository.await(repository.api.listUserSubscribeLog(startDate, endDate, page, 20))
}
