package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.pushbook.logic.network.repository.UserRepository

class MessageIndexModel : ViewModel() {
    private val userMessageCenterData = MutableLiveData<Long>()
    val userMessageCenterLiveData = Transformations.switchMap(userMessageCenterData) {
        if (userMessageCenterData.value != null) {
            UserRepository.getMessageIndexSummary()
        } else null
    }

    private val listArticleData = MutableLiveData<Int>()
    val listArticleLiveData = Transformations.switchMap(listArticleData) { nub ->
        listArticleData.value?.let {
            UserRepository.getArticleList(it)
        }
    }

    private val clearMessageNoticeData = MutableLiveData<Long>()
    val clearMessageNoticeLiveData = Transformations.switchMap(clearMessageNoticeData) {
        if (clearMessageNoticeData.value != null) {
            UserRepository.getMessageCount()
        } else {
            null
        }
    }

    private val userMessageNoticeData = MutableLiveData<Long>()
    val userMessageNoticeLiveData = Transformations.switchMap(userMessageNoticeData) {
        if (userMessageNoticeData.value != null) {
            UserRepository.getUnreadCount()
        } else {
            null
        }
    }

    fun clearMessageNotice() {
        clearMessageNoticeData.value = System.currentTimeMillis()
    }

    fun listArticle(type: Int) {
        listArticleData.value = type
    }

    fun userMessageCenter() {
        userMessageCenterData.value = System.currentTimeMillis()
    }

    fun userMessageNotice() {
        userMessageNoticeData.value = System.currentTimeMillis()
    }
}
