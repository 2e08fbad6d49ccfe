/*
 * Exposes the writer message-center home data and the paged list of likes a writer received as
 * LiveData, each fed by a private trigger LiveData. Calling a trigger method sets its trigger, and
 * Transformations.switchMap turns that value into a ColumnRepository call whose LiveData result
 * the observer then follows.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageIndexBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean

import kotlin.Result

class ColumnMessageIndexModel:ViewModel() {
    // 获取消息中心首页数据
    private val writerMessageCenterData = MutableLiveData<Long>()
    val writerMessageCenterLiveData: LiveData<Result<BaseResultBean<MessageIndexBean>>> = Transformations.switchMap(writerMessageCenterData) {
        if(writerMessageCenterData.value!=null) ColumnRepository.instance.getMessageIndex() else null
    }
    fun writerMessageCenter(){
        // The timestamp only serves as a non-null trigger; the mapping ignores it, so each call
        // requests the index again.
        writerMessageCenterData.value = System.currentTimeMillis()
    }

    // 作者被点赞列表
    private val listWriterLikeMessageData = MutableLiveData<Int>()
    val listWriterLikeMessageLiveData: LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> = Transformations.switchMap(listWriterLikeMessageData) {
        listWriterLikeMessageData.value?.let { ColumnRepository.instance.getMessageLikes(it) }
    }
    fun listWriterLikeMessage(page:Int){
        listWriterLikeMessageData.value = page
    }
}
