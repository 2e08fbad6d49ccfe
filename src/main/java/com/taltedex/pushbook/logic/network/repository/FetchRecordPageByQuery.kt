/*
 * Fetches a page of column RecordBean items from listColumnRewardDetail; despite the name, no
 * query beyond columnId and page is sent.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.RecordBean

internal suspend fun FetchRecordPageByQuery(columnId: String, page: Int): BaseResultBean<PageListBean<RecordBean>> {
  val repository = UserRepository.instance
  // The fixed 20 matches the other column record fetches, so their pages line up in length.
  return repository.await(repository.api.listColumnRewardDetail(columnId, page, 20))
}
