/*
 * Backs an after-sale refund screen with two independent channels: loading an order's detail and
 * submitting a refund. Each method sets its own trigger, and the paired result switches to the
 * repository LiveData for it, so detail loading and submission do not wait on each other.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.bean.OrderItemBean
import com.taltedex.pushbook.mall.logic.MallRepository

class OrderRefundViewModel : ViewModel() {

    private val refundParams = MutableLiveData<List<String>>()

    val refundResult: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(refundParams) {
        if (it != null) {
            // Arguments follow submitRefund's list order: order number, product ids, refund type,
            // reason.
            MallRepository.applyRefund(it[0], it[1], it[2], it[3])
        } else {
            null
        }
    }

    private val orderSnTrigger = MutableLiveData<String>()

    val orderItemResult: LiveData<Result<BaseResultBean<OrderItemBean>>> = Transformations.switchMap(orderSnTrigger) {
        if (it != null) {
            MallRepository.getOrderDetail(it)
        } else {
            null
        }
    }

    fun loadOrderItem(orderSn: String) {
        orderSnTrigger.value = orderSn
    }

    //提交退款（售后）
    fun submitRefund(
        orderSn: String,
        orderProductIds: String,
        refundType: String,
        reason: String
    ) {
        refundParams.value = listOf(orderSn, orderProductIds, refundType, reason)
    }

}
