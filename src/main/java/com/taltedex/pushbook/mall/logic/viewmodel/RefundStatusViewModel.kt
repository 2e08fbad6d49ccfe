/*
 * Drives a refund status screen with two separate triggers: loadRefundStatus feeds statusResult
 * from getRefundDetail, and queryRefundDetail feeds detailResult from cancelRefund. The two
 * channels share no state, so either may be called first.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.bean.RefundDetailBean
import com.taltedex.pushbook.mall.logic.MallRepository

class RefundStatusViewModel : ViewModel() {

    private val refundSnTrigger = MutableLiveData<String>()

    val statusResult: LiveData<Result<BaseResultBean<RefundDetailBean>>> = Transformations.switchMap(refundSnTrigger) {
        if (it != null) {
            MallRepository.getRefundDetail(it)
        } else {
            null
        }
    }

    private val refundSnQuery = MutableLiveData<String>()

    /**
     * Each queryRefundDetail call invokes cancelRefund, and only the latest call's LiveData feeds
     * detailResult.
     */
    val detailResult: LiveData<Result<BaseResultBean<Any?>>> = Transformations.switchMap(refundSnQuery) {
        if (it != null) {
            MallRepository.cancelRefund(it)
        } else {
            null
        }
    }

    fun queryRefundDetail(refundSn: String) {
        refundSnQuery.value = refundSn
    }

    fun loadRefundStatus(refundSn: String) {
        refundSnTrigger.value = refundSn
    }


}
