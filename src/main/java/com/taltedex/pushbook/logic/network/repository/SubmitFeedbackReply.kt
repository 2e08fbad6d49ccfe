/*
 * Passes id, pushUserId and isReplyContactType unchanged to replyFeedback, then awaits the call.
 */
package com.taltedex.pushbook.logic.network.repository

suspend fun submitFeedbackReply(id: Int, pushUserId: String, isReplyContactType: String) =
    UserRepository.await(UserRepository.userService.replyFeedback(id, pushUserId, isReplyContactType))
