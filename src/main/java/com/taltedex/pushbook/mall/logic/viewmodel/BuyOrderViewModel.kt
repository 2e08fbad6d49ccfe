/*
 * Backs order building: it reloads the address list, fetches freight for a chosen province and
 * submits either a cart order or a direct purchase. Each operation is a private MutableLiveData
 * input feeding Transformations.switchMap, which calls MallRepository and forwards its LiveData to
 * the matching public result. The repository is called only while that result is observed, and a
 * newer input replaces the older call's source. Inputs are set with setValue, so calls belong on
 * the main thread.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.bean.AddressItemBean
import com.taltedex.pushbook.mall.bean.FreightBean
import com.taltedex.pushbook.mall.bean.OrderItemBean
import com.taltedex.pushbook.mall.logic.MallRepository
import com.taltedex.pushbook.ui.book.model.PageListBean

/**
 * 订单构建 ViewModel
 */
class BuyOrderViewModel : ViewModel() {
    //手动刷新地址列表
    private val reloadTrigger = MutableLiveData<Long?>()

    val addressPage: LiveData<Result<BaseResultBean<PageListBean<AddressItemBean>>>> =
        Transformations.switchMap(reloadTrigger) {
            if (reloadTrigger.value != null) {
                MallRepository.getAddressList()
            } else {
                null
            }
        }

    //选择省份获取运费
    private val province = MutableLiveData<String?>()

    /**
     * Every selected province, even a repeated one, triggers a new getFreight call, while null
     * triggers none.
     */
    val freightResult: LiveData<Result<BaseResultBean<FreightBean>>> =
        Transformations.switchMap(province) {
            province.value?.let { MallRepository.getFreight(it) }
        }

    //提交购物车订单
    private val createParams = MutableLiveData<List<Any>>()
    /**
     * Reads the list filled by prepareOrder: the cartIds String at 0, the addressId Int at 1, the
     * remark String at 2 and the deliveryType Int at 3.
     */
    val createResult: LiveData<Result<BaseResultBean<OrderItemBean?>>> =
        Transformations.switchMap(createParams) {
            val params = createParams.value
            if (params != null) {
                MallRepository.createOrder(
                    params[0] as String,
                    params[1] as Int,
                    params[2] as String,
                    params[3] as Int,
                )
            } else {
                null
            }
        }

    //提交直接购买订单
    private val submitParams = MutableLiveData<List<Any?>>()
    /**
     * Reads the list from submitOrder by position: four Ints for product, sku, quantity and
     * address at 0 to 3, remark at 4 and deliveryType at 5. These are passed to createDirectOrder
     * in that order.
     */
    val submitResult: LiveData<Result<BaseResultBean<OrderItemBean?>>> =
        Transformations.switchMap(submitParams) {
            val params = submitParams.value
            if (params != null) {
                MallRepository.createDirectOrder(
                    params[0] as Int,
                    params[1] as Int,
                    params[2] as Int,
                    params[3] as Int,
                    params[4] as String,
                    params[5] as Int,
                )
            } else {
                null
            }
        }

    fun submitOrder(
        productId: Int,
        skuId: Int,
        quantity: Int,
        addressId: Int,
        remark: String,
        deliveryType: Int,
    ) {
        submitParams.value =
            listOf(
                productId,
                skuId,
                quantity,
                addressId,
                remark,
                deliveryType,
            )
    }

    fun refreshAddressPage() {
        reloadTrigger.value = System.currentTimeMillis()
    }

    fun prepareOrder(
        cartIds: String,
        addressId: Int,
        remark: String,
        deliveryType: Int,
    ) {
        createParams.value =
            listOf(
                cartIds,
                addressId,
                remark,
                deliveryType,
            )
    }

    fun selectProvince(province: String) {
        this.province.value = province
    }
}
