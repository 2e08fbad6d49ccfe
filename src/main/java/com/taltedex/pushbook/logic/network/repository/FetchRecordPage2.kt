/*
 * Fetches a page of column RecordBean items from listColumnGiftDetail, with the same arguments and
 * return type as FetchFilteredRecordPage.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.RecordBean

internal suspend fun FetchRecordPage2(columnId: String, page: Int): BaseResultBean<PageListBean<RecordBean>> {
  val repository = UserRepository.instance
  // Sends the caller's columnId and page plus a fixed 20, so every page request uses the same
  // value.
  return repository.await(repository.api.listColumnGiftDetail(columnId, page, 20))
}
