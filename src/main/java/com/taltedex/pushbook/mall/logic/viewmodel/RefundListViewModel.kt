/*
 * Loads paged refund lists for an order: loadRefunds stores the order number and page, and result
 * switches to the matching getRefundList LiveData.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.bean.RefundDetailBean
import com.taltedex.pushbook.mall.logic.MallRepository
import com.taltedex.pushbook.ui.book.model.PageListBean

class RefundListViewModel : ViewModel() {

    private val query = MutableLiveData<List<Any>>()

    val result: LiveData<Result<BaseResultBean<PageListBean<RefundDetailBean>>>> = Transformations.switchMap(query) {
        if (it != null) {
            // The casts depend on loadRefunds putting a String first and an Int second; any other
            // shape throws here.
            MallRepository.getRefundList(it[0] as String, it[1] as Int)
        } else {
            null
        }
    }

    fun loadRefunds(orderSn: String, page: Int) {
        query.value = listOf(orderSn, page)
    }

}
