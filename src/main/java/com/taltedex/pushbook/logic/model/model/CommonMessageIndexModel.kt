package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.mine.model.MessageCountBean
import kotlin.Result

class CommonMessageIndexModel : ViewModel() {

    private val userMessageNoticeData =
        MutableLiveData<Long>()

    /**
     * The trigger's value is ignored. Only its being non-null starts a getUnreadCount request.
     */
    val userMessageNoticeLiveData: LiveData<Result<BaseResultBean<MessageCountBean>>> =
        Transformations.switchMap(userMessageNoticeData) { _ ->
            val resultLiveData = if (userMessageNoticeData.value != null) {
                UserRepository.instance.getUnreadCount()
            } else {
                null
            }
            resultLiveData
        }

    fun userMessageNotice() {
        // A fresh timestamp sets a non-null trigger. Every call then starts a new request and
        // drops the previous one.
        userMessageNoticeData.value = System.currentTimeMillis()
    }
}
