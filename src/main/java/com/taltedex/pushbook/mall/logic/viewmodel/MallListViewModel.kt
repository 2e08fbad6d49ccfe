/*
 * Loads paged product lists: loadProducts stores an adSn and page pair, and result switches to the
 * repository LiveData chosen from that pair.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.bean.ProductItemBean
import com.taltedex.pushbook.mall.logic.MallRepository
import com.taltedex.pushbook.ui.book.model.PageListBean

class MallListViewModel : ViewModel() {

    private val queryParams = MutableLiveData<List<Any>>()

    val result: LiveData<Result<BaseResultBean<PageListBean<ProductItemBean>>>> = Transformations.switchMap(queryParams) { params ->
        queryParams.value?.let {
            // The casts rely on loadProducts putting adSn first and page second; the adSn
            // "collected" calls getProductList with only the page, and any other adSn goes to
            // getProductsByAd, e.g. ("a1", 2) calls getProductsByAd("a1", 2).
            if (it[0] == "collected") {
                MallRepository.getProductList(it[1] as Int)
            } else {
                MallRepository.getProductsByAd(it[0] as String, it[1] as Int)
            }
        }
    }

    fun loadProducts(adSn: String, page: Int) {
        queryParams.value = listOf(adSn, page)
    }
}
