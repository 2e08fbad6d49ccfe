/*
 * Requests one page of RecordBean items for a column from listColumnUrgeDetail, awaited through
 * the shared UserRepository instance.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.RecordBean

internal suspend fun FetchFilteredRecordPage(columnId: String, page: Int): BaseResultBean<PageListBean<RecordBean>> {
  val repository = UserRepository.instance
  // The last argument is fixed at 20 on every call; only columnId and page come from the caller.
  return repository.await(repository.api.listColumnUrgeDetail(columnId, page, 20))
}
