/*
 * Requests one page of MessageLikeItemBean items from listMessageByBooklistLike, always with a
 * page size of 20, and returns the result through UserRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean

internal suspend fun messageLikePageLambda(page:Int): BaseResultBean<PageListBean<MessageLikeItemBean>> = UserRepository.await(UserRepository.userApi.listMessageByBooklistLike(page, 20))
