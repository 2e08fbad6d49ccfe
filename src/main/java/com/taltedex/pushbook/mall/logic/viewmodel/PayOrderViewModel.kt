/*
 * Submits an order payment: submitPayment stores the order number and payment value, and payResult
 * switches to the payOrder LiveData for that pair.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.logic.MallRepository

class PayOrderViewModel : ViewModel() {
    private val payParams = MutableLiveData<List<String>>()

    val payResult: LiveData<Result<BaseResultBean<String>>> = Transformations.switchMap(payParams) {
        if (it != null) {
            MallRepository.payOrder(it[0], it[1])
        } else {
            null
        }
    }

    /**
     * Main thread only; each call invokes payOrder again, even with the same arguments.
     */
    fun submitPayment(orderSn: String, payment: String) {
        payParams.value = listOf(orderSn, payment)
    }

}
