/*
 * Loads MessageCommentBean results for one messageType from listMessageBySpecialPost, awaited
 * through the shared UserRepository instance.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageCommentBean

internal suspend fun FetchMessageCommentPage(messageType: Int): BaseResultBean<PageListBean<MessageCommentBean>> {
  val repository = UserRepository.instance
  // No page number is sent, only messageType and a fixed 20, so this function has no way to ask
  // for a later page.
  return repository.await(repository.api.listMessageBySpecialPost(messageType, 20))
}
