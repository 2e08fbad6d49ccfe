/*
 * Takes the same arguments as submitFeedbackReply but awaits replyWriterFeedback instead of
 * replyFeedback.
 */
package com.taltedex.pushbook.logic.network.repository

suspend fun submitFeedbackReplyAlt(id: Int, pushUserId: String, isReplyContactType: String) =
    UserRepository.await(
        UserRepository.userService.replyWriterFeedback(id, pushUserId, isReplyContactType)
    )
