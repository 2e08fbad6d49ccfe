/*
 * Fetches one page of SystemItemBean messages from listMessageBySystem, awaited through the shared
 * UserRepository instance.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.SystemItemBean

// 系统页
internal suspend fun FetchSystemItemPage(page: Int): BaseResultBean<PageListBean<SystemItemBean>> {
  val repository = UserRepository.instance
  // The page comes from the caller and 20 is fixed, as in the other paged fetches in this package.
  return repository.await(repository.api.listMessageBySystem(page, 20))
}
