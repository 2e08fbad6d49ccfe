/*
 * Sends the four stored fields to createArticlePost and returns the awaited CommentData result;
 * each invocation issues a fresh request.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.CommentData

class CommentDataCall(
    private val avatar: String,
    private val content: String,
    private val mdId: Int,
    private val userId: Int
) {
    suspend operator fun invoke(): BaseResultBean<CommentData> {
        // Argument order matches the constructor: avatar, content, mdId, userId.
        val call = UserRepository.userApi.createArticlePost(avatar, content, mdId, userId)
        return UserRepository.await(call)
    }
}
