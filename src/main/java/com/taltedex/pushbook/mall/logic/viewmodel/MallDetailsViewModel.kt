/*
 * Loads product details for an id and adds a favorite after a spec is chosen, each by setting a
 * MutableLiveData that Transformations.switchMap turns into a MallRepository call.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.bean.ProductDetailsBean
import com.taltedex.pushbook.mall.logic.MallRepository

/**
 * 商品详情
 */
class MallDetailsViewModel : ViewModel() {
    private val productId = MutableLiveData<Int?>()
    val detailsResult: LiveData<Result<BaseResultBean<ProductDetailsBean>>> =
        Transformations.switchMap(productId) {
            productId.value?.let { MallRepository.getProductDetail(it) }
        }

    //收藏
    private val specParams = MutableLiveData<List<Int>?>()
    val specResult: LiveData<Result<BaseResultBean<Any?>>> =
        Transformations.switchMap(specParams) {
            // Index 0 is the spec group ID and index 1 the spec value ID, as written by
            // selectSpec. A list shorter than two would throw IndexOutOfBoundsException.
            specParams.value?.let { MallRepository.addFavorite(it[0], it[1]) }
        }

    fun loadDetails(id: Int) {
        productId.value = id
    }

    /**
     * 选择规格后收藏
     *
     * @param specGroupId 规格组合ID
     * @param specValueId 规格值ID
     */
    fun selectSpec(
        specGroupId: Int,
        specValueId: Int,
    ) {
        specParams.value = listOf(specGroupId, specValueId)
    }
}
