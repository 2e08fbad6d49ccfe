/*
 * Runs paged product searches: search stores the keyword and page, and result switches to the
 * searchProducts LiveData for them, dropping the earlier request's source.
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

class SearchListViewModel : ViewModel() {
    private val query = MutableLiveData<List<Any>>()

    val result: LiveData<Result<BaseResultBean<PageListBean<ProductItemBean>>>> = Transformations.switchMap(query) {
        if (it != null) {
            // The casts depend on search's list order, e.g. search("pen", 3) calls
            // searchProducts("pen", 3).
            MallRepository.searchProducts(it[0] as String, it[1] as Int)
        } else {
            null
        }
    }

    fun search(search: String, page: Int) {
        query.value = listOf(search, page)
    }

}
