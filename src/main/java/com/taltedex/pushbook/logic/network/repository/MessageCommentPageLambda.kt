/*
 * Requests one page of MessageCommentBean items from listMessageByBooklistPost, always with a page
 * size of 20, and returns the result through UserRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageCommentBean

internal suspend fun messageCommentPageLambda(page:Int): BaseResultBean<PageListBean<MessageCommentBean>> = UserRepository.await(UserRepository.userApi.listMessageByBooklistPost(page, 20))
