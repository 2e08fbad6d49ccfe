/*
 * Loads paged order lists: loadOrders sets a status and page pair, and result switches to its
 * getOrderList LiveData.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.bean.OrderItemBean
import com.taltedex.pushbook.mall.logic.MallRepository
import com.taltedex.pushbook.ui.book.model.PageListBean

class OrderListViewModel : ViewModel() {
    private val pageQuery = MutableLiveData<List<Int?>>()

    val result: LiveData<Result<BaseResultBean<PageListBean<OrderItemBean>>>> = Transformations.switchMap(pageQuery) {
        if (it != null) {
            // The status at index 0 may be null and is passed as is, e.g. loadOrders(null, 1)
            // calls getOrderList(null, 1); a null page would return no source.
            it[1]?.let { page -> MallRepository.getOrderList(it[0], page) }
        } else {
            null
        }
    }

    fun loadOrders(status: Int?, page: Int) {
        pageQuery.value = listOf(status, page)
    }

}
