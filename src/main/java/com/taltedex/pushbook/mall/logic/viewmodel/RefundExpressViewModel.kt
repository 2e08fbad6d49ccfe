/*
 * Submits return shipping for a refund: submitExpress stores the refund number, express and
 * shipping code, and expressResult switches to the shipRefund LiveData built from them.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.logic.MallRepository

class RefundExpressViewModel : ViewModel() {

    private val expressParams = MutableLiveData<List<String>>()

    val expressResult: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(expressParams) {
        if (it != null) {
            // The indices match submitExpress's argument order, so reordering that list changes
            // what shipRefund receives.
            MallRepository.shipRefund(it[0], it[1], it[2])
        } else {
            null
        }
    }

    fun submitExpress(refundSn: String, express: String, shippingCode: String) {
        expressParams.value = listOf(refundSn, express, shippingCode)
    }
}
