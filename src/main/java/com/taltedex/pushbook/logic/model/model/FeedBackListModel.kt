/*
 * Loads and deletes feedback entries through UserRepository, choosing between two endpoint pairs
 * by mIsColumn each time a trigger fires.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.FeedBackItemBean

class FeedBackListModel : ViewModel() {


    /**
     * 为 true 时列表和删除请求走专栏反馈接口
     **/
    var mIsColumn = false

    private val listFeedbackData = MutableLiveData<Int>()

    fun listFeedback(type: Int) {
        listFeedbackData.value = type
    }

    val listFeedbackLiveData: LiveData<Result<BaseResultBean<PageListBean<FeedBackItemBean>>>> = Transformations.switchMap(listFeedbackData) {
        listFeedbackData.value?.let {
            // mIsColumn is read when the lambda runs, not when listFeedback is called, and
            // changing it alone starts no new request; set it before calling listFeedback or
            // deleteFeedback.
            if (mIsColumn) {
                UserRepository.getFeedbackDetail(it)
            } else {
                UserRepository.getFeedbackList(it)
            }
        }
    }


    private val deleteFeedbackData = MutableLiveData<Int>()

    fun deleteFeedback(id: Int) {
        deleteFeedbackData.value = id
    }

    val deleteFeedbackLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(deleteFeedbackData) {
        deleteFeedbackData.value?.let {
            // With mIsColumn true the id goes to applyFifthAction, otherwise to applyFourthAction;
            // either way the response arrives on deleteFeedbackLiveData.
            if (mIsColumn) {
                UserRepository.applyFifthAction(it)
            } else {
                UserRepository.applyFourthAction(it)
            }
        }
    }

}
