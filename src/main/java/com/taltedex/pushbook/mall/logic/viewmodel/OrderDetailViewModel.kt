/*
 * Holds three independent request channels for one order screen: order detail, express tracking
 * and receipt confirmation. Each public method sets its own trigger, and the matching result
 * LiveData switches to the repository call for that value. The channels share no state, so the
 * calls can come in any order.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.bean.ExPressInfoBean
import com.taltedex.pushbook.mall.bean.OrderItemBean
import com.taltedex.pushbook.mall.logic.MallRepository

class OrderDetailViewModel : ViewModel() {

    private val orderItemSn = MutableLiveData<String>()

    val orderItemResult: LiveData<Result<BaseResultBean<OrderItemBean>>> = Transformations.switchMap(orderItemSn) {
        if (it != null) {
            MallRepository.getOrderDetail(it)
        } else {
            null
        }
    }

    private val expressParams = MutableLiveData<List<String>>()

    /**
     * Index 0 is the order number and index 1 the shipping code, in the order queryExpress builds
     * the list.
     */
    val expressResult: LiveData<Result<BaseResultBean<ExPressInfoBean>>> = Transformations.switchMap(expressParams) {
        if (it != null) {
            MallRepository.getExpressInfo(it[0], it[1])
        } else {
            null
        }
    }

    private val extraSn = MutableLiveData<String>()

    val extraResult: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(extraSn) {
        if (it != null) {
            MallRepository.confirmReceipt(it)
        } else {
            null
        }
    }

    fun queryExpress(orderSn: String, shippingCode: String) {
        expressParams.value = listOf(orderSn, shippingCode)
    }

    /**
     * Triggers confirmReceipt for the order, whose result appears on extraResult.
     */
    fun loadExtra(orderSn: String) {
        extraSn.value = orderSn
    }


    fun loadOrderItem(orderSn: String) {
        orderItemSn.value = orderSn
    }

}
