/*
 * Turns feedback-reply actions into repository LiveData. Each public method packs its arguments
 * into a private MutableLiveData, and the matching switchMap reads them back by index and calls
 * UserRepository. mIsColumn picks the repository call for both the list and the submit pipelines.
 * It is read when the switchMap runs, so it must be set before listFeedbackReply or replyFeedback
 * is called.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.UserRepository
import java.io.File

class ReplyFeedBackModel : ViewModel() {
    private val listFeedbackReplyData = MutableLiveData<List<Int>>()
    val listFeedbackReplyLiveData = Transformations.switchMap(listFeedbackReplyData) {
        listFeedbackReplyData.value.let {
            if (it != null) {
                if (!mIsColumn) {
                    // Index 0 is the feedback id and index 1 the page, as packed by
                    // listFeedbackReply; a null value gives the result no source.
                    UserRepository.getFeedbackReplies(it[0], it[1])
                } else {
                    UserRepository.getFeedbackReplyPage(it[0], it[1])
                }
            } else null
        }
    }

    private val replyFeedbackData = MutableLiveData<List<Any?>>()
    val replyFeedbackLiveData = Transformations.switchMap(replyFeedbackData) {
        replyFeedbackData.value.let {
            if (it != null) {
                if (!mIsColumn){
                    // The casts follow replyFeedback's packing order: the Int id, then content,
                    // then image.
                    UserRepository.submitFeedbackReply(it[0] as Int, it[1] as String, it[2] as String)
                }else {
                    UserRepository.submitFeedback(it[0] as Int, it[1] as String, it[2] as String)
                }
            } else null
        }
    }

    fun listFeedbackReply(feedbackId: Int, page: Int) {
        listFeedbackReplyData.value = listOf(feedbackId, page)
    }

    fun replyFeedback(feedbackId: Int, content: String, image: String) {
        replyFeedbackData.value = listOf(feedbackId, content, image)
    }

    //上传图片
    private val uploadImageData = MutableLiveData<List<Any?>>()
    val uploadImageLiveData = Transformations.switchMap(uploadImageData) {
        uploadImageData.value.let {
            if (it != null) {
                // Index 0 must be the File and index 1 the type String, in the order uploadImage
                // packs them.
                UserRepository.uploadImage(it[0] as File, it[1] as String)
            } else null
        }
    }

    fun uploadImage(
        file: File,
        type: String
    ) {
        uploadImageData.value =
            mutableListOf(file, type)
    }

    var mIsColumn = false
}
