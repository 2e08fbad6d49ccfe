/*
 * Requests one page of a user's CommentItemBean list by passing listUserReleaseByBookSegmentPost,
 * with a fixed page size of 20, through UserRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.CommentItemBean

internal suspend fun commentPageAltLambda(userId:Int,page:Int): BaseResultBean<PageListBean<CommentItemBean>> = UserRepository.await(UserRepository.userApi.listUserReleaseByBookSegmentPost(userId, page, 20))
