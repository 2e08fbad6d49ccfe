/*
 * Holds the address list screen's four operations, each as a private MutableLiveData input paired
 * with a public LiveData built by Transformations.switchMap. A public method writes the input,
 * then switchMap calls the matching MallRepository method and forwards the LiveData it returns, so
 * observers of addressPage, deleteResult, addResult or updateResult receive its Result. The
 * repository is only called while the public LiveData has an active observer. A new input drops
 * the previous call's LiveData, so only the latest request's result is forwarded. The setters use
 * setValue, so they must be called on the main thread.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.bean.AddressItemBean
import com.taltedex.pushbook.mall.logic.MallRepository
import com.taltedex.pushbook.ui.book.model.PageListBean

class AddressListViewModel : ViewModel() {
    //手动刷新地址列表
    private val reloadTrigger = MutableLiveData<Long?>()
    /**
     * Returning null from the lambda leaves addressPage without a source, so it emits nothing
     * until a non-null timestamp arrives.
     */
    val addressPage: LiveData<Result<BaseResultBean<PageListBean<AddressItemBean>>>> =
        Transformations.switchMap(reloadTrigger) {
            if (reloadTrigger.value != null) {
                MallRepository.getAddressList()
            } else {
                null
            }
        }

    //删除地址
    private val addressId = MutableLiveData<Int?>()
    /**
     * A null id makes no delete call, and each new id replaces the observed result of the delete
     * before it.
     */
    val deleteResult: LiveData<Result<BaseResultBean<Any?>>> =
        Transformations.switchMap(addressId) {
            addressId.value?.let { MallRepository.deleteAddress(it) }
        }

    //增加地址
    private val addParams = MutableLiveData<List<Any?>>()
    /**
     * Reads the list by position, so the indices must match the order written in addAddress: nine
     * Strings at 0 to 8, then isDefault as an Int at 9. Any other order fails the cast with a
     * ClassCastException.
     */
    val addResult: LiveData<Result<BaseResultBean<Any?>>> =
        Transformations.switchMap(addParams) {
            val params = addParams.value
            if (params != null) {
                MallRepository.saveAddress(
                    params[0] as String,
                    params[1] as String,
                    params[2] as String,
                    params[3] as String,
                    params[4] as String,
                    params[5] as String,
                    params[6] as String,
                    params[7] as String,
                    params[8] as String,
                    params[9] as Int,
                )
            } else {
                null
            }
        }

    //更新地址
    private val updateParams = MutableLiveData<List<Any>>()
    /**
     * Uses the same positional scheme as addResult, shifted by one: addressId is an Int at index
     * 0, the nine Strings sit at 1 to 9 and isDefault is at index 10.
     */
    val updateResult: LiveData<Result<BaseResultBean<Any?>>> =
        Transformations.switchMap(updateParams) {
            val params = updateParams.value
            if (params != null) {
                MallRepository.updateAddress(
                    params[0] as Int,
                    params[1] as String,
                    params[2] as String,
                    params[3] as String,
                    params[4] as String,
                    params[5] as String,
                    params[6] as String,
                    params[7] as String,
                    params[8] as String,
                    params[9] as String,
                    params[10] as Int,
                )
            } else {
                null
            }
        }

    fun refreshAddressList() {
        // Any non-null value triggers a reload, and the current time serves as that value.
        reloadTrigger.value = System.currentTimeMillis()
    }

    fun updateAddress(
        addressId: Int,
        receiverRealname: String,
        receiverMobile: String,
        province: String,
        city: String,
        county: String,
        provinceCode: String,
        cityCode: String,
        countyCode: String,
        address: String,
        isDefault: Int,
    ) {
        // The element order here is the contract that updateResult reads back by index.
        updateParams.value =
            listOf(
                addressId,
                receiverRealname,
                receiverMobile,
                province,
                city,
                county,
                provinceCode,
                cityCode,
                countyCode,
                address,
                isDefault,
            )
    }

    fun deleteAddress(addressId: Int) {
        this.addressId.value = addressId
    }

    fun addAddress(
        receiverRealname: String,
        receiverMobile: String,
        province: String,
        city: String,
        county: String,
        provinceCode: String,
        cityCode: String,
        countyCode: String,
        address: String,
        isDefault: Int,
    ) {
        addParams.value =
            listOf(
                receiverRealname,
                receiverMobile,
                province,
                city,
                county,
                provinceCode,
                cityCode,
                countyCode,
                address,
                isDefault,
            )
    }
}
