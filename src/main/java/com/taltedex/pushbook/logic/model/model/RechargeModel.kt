/*
 * Drives the recharge flow with the same trigger-and-switchMap pattern. Each method sets a private
 * MutableLiveData, and the matching LiveData calls UserRepository while it is observed.
 * listRechargeProduct loads the products, recharge sends a product id with a payment string, and
 * getRechargeOrderPayStatus asks for an order's result by its order_sn.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.pushbook.logic.network.repository.UserRepository

class RechargeModel : ViewModel() {

    private val listRechargeProductData = MutableLiveData<Long>()
    fun listRechargeProduct() {
        // A fresh timestamp makes every call trigger a new request
        listRechargeProductData.value = System.currentTimeMillis()
    }

    val listRechargeProductLiveData =
        Transformations.switchMap(listRechargeProductData) {
            // The timestamp itself is never passed on, because only its arrival matters.
            listRechargeProductData.value?.let { UserRepository.getAmountItems() }
        }

    private val rechargeData = MutableLiveData<List<String>>()
    fun recharge(productId: String, payment: String) {
        // Holds [productId, payment], which purchaseProduct receives in that order.
        rechargeData.value = listOf(productId, payment)
    }

    val rechargeLiveData =
        Transformations.switchMap(rechargeData) {
            rechargeData.value?.let { UserRepository.purchaseProduct(it[0], it[1]) }
        }

    private val getRechargeOrderPayStatusData = MutableLiveData<String>()
    fun getRechargeOrderPayStatus(order_sn: String) {
        getRechargeOrderPayStatusData.value = order_sn
    }

    val getRechargeOrderPayStatusLiveData =
        Transformations.switchMap(getRechargeOrderPayStatusData) {
            getRechargeOrderPayStatusData.value?.let {
                UserRepository.getPayResult(
                    it
                )
            }
        }
}
