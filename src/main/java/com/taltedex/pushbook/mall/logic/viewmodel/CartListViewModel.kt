/*
 * Drives the cart screen: refreshCartList reloads the cart page, updateCart changes an item's
 * quantity and deleteCarts removes items. Each works through a MutableLiveData input that
 * Transformations.switchMap turns into a MallRepository call, whose LiveData is forwarded to the
 * public result.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.bean.CartItemBean
import com.taltedex.pushbook.mall.logic.MallRepository
import com.taltedex.pushbook.ui.book.model.PageListBean

/**
 * 购物车
 */
class CartListViewModel : ViewModel() {
    //手动刷新购物车列表
    private val reloadTrigger = MutableLiveData<Long?>()
    val cartPage: LiveData<Result<BaseResultBean<PageListBean<CartItemBean>>>> =
        Transformations.switchMap(reloadTrigger) {
            if (reloadTrigger.value != null) {
                MallRepository.getCartList()
            } else {
                null
            }
        }

    //修改购物车
    private val updateParams = MutableLiveData<List<Any>>()
    val updateResult: LiveData<Result<BaseResultBean<Any?>>> =
        Transformations.switchMap(updateParams) {
            val params = updateParams.value
            if (params != null) {
                // The third element is cast to Pair<Int, Int> without a runtime check of its type
                // arguments. So updateCart must place it at index 2, after the String cartId and
                // the Int quantity.
                MallRepository.updateCartItem(
                    params[0] as String,
                    params[1] as Int,
                    params[2] as Pair<Int, Int>,
                )
            } else {
                null
            }
        }

    //删除购物车
    private val deleteIds = MutableLiveData<String?>()
    val deleteResult: LiveData<Result<BaseResultBean<Any?>>> =
        Transformations.switchMap(deleteIds) {
            // cartIds is one String passed unchanged to removeCartItems, and a null value makes no
            // call.
            deleteIds.value?.let { MallRepository.removeCartItems(it) }
        }

    fun refreshCartList() {
        reloadTrigger.value = System.currentTimeMillis()
    }

    fun updateCart(
        cartId: String,
        quantity: Int,
        callBack: Pair<Int, Int>,
    ) {
        updateParams.value =
            listOf(
                cartId,
                quantity,
                callBack,
            )
    }

    fun deleteCarts(cartIds: String) {
        deleteIds.value = cartIds
    }
}
