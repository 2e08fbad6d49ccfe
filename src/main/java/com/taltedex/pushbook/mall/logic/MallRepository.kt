/*
 * Exposes the mall's remote operations (products, cart, addresses, orders, payment, refunds,
 * favorites and freight) as LiveData values for callers. Every public method follows one pattern:
 * it asks the shared mallService for a call, passing its arguments unchanged, then hands fire from
 * BaseRepository a block that awaits that call, and returns whatever fire yields. The object keeps
 * no state besides that service, so its methods impose no call order on each other. Outcomes reach
 * callers as a Result around a BaseResultBean whose data type differs per method, and nullable
 * data types must be checked before use.
 */
package com.taltedex.pushbook.mall.logic

import androidx.lifecycle.LiveData
import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.ServiceCreator
import com.taltedex.pushbook.mall.bean.AddressItemBean
import com.taltedex.pushbook.mall.bean.CartItemBean
import com.taltedex.pushbook.mall.bean.ExPressInfoBean
import com.taltedex.pushbook.mall.bean.FreightBean
import com.taltedex.pushbook.mall.bean.MallMainBean
import com.taltedex.pushbook.mall.bean.OrderItemBean
import com.taltedex.pushbook.mall.bean.ProductDetailsBean
import com.taltedex.pushbook.mall.bean.ProductItemBean
import com.taltedex.pushbook.mall.bean.RefundDetailBean
import com.taltedex.pushbook.ui.book.model.PageListBean

/**
 * As a Kotlin object this is one instance shared by every caller, so anything added here is
 * app-wide state.
 */
object MallRepository : BaseRepository() {

    /**
     * The lazy delegate delays building the service until the first repository method runs;
     * Kotlin's default lazy is synchronized, so concurrent first calls still end up sharing one
     * instance.
     */
    private val mallService by lazy { ServiceCreator.createServiceFor(MallService::class.java) }
    /**
     * The data is typed Any?, so it may be null and has no declared shape; callers should rely on
     * the Result state rather than a payload.
     */
    fun cancelRefund(refundSn: String): LiveData<Result<BaseResultBean<Any?>>> {
        return fire {
            val call = mallService.cancelRefund(refundSn)
            await(call)
        }
    }

    fun getRefundDetail(refundSn: String): LiveData<Result<BaseResultBean<RefundDetailBean>>> {
        return fire {
            val call = mallService.getRefundDetail(refundSn)
            await(call)
        }
    }

    /**
     * Page is forwarded without checks, so zero or negative values reach the service unchanged.
     */
    fun getRefundList(orderSn: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<RefundDetailBean>>>> {
        return fire {
            val call = mallService.getRefundList(orderSn, page)
            await(call)
        }
    }


    /**
     * Express and shippingCode are both Strings, so swapping them here or in MallService would
     * still compile; their order must match the service signature.
     */
    fun shipRefund(
        refundSn: String,
        express: String,
        shippingCode: String
    ): LiveData<Result<BaseResultBean<Any>>> {
        return fire {
            val call = mallService.shipRefund(refundSn, express, shippingCode)
            await(call)
        }
    }


    fun searchProducts(
        keyword: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<ProductItemBean>>>> =
        fire {
            val call = mallService.searchProducts(keyword, page)
            await(call)
        }


    fun getMainPage(): LiveData<Result<BaseResultBean<MallMainBean>>> = fire {
        val call = mallService.getMainPage()
        await(call)
    }

    fun submitRating(orderId: Int, orderProductId: Int, rate: Int): LiveData<Result<BaseResultBean<Any>>> {
        return fire {
            val call = mallService.submitRating(orderId, orderProductId, rate)
            await(call)
        }
    }

    /**
     * Ten positional arguments, mostly Strings, are passed straight through; the compiler cannot
     * catch two swapped String arguments, so the order must match mallService.saveAddress exactly.
     * isDefault is an Int, not a Boolean.
     */
    fun saveAddress(receiverRealname: String, receiverMobile: String, province: String, city: String, county: String, provinceCode: String, cityCode: String, countyCode: String, address: String, isDefault: Int): LiveData<Result<BaseResultBean<Any?>>> = fire {
        val call = mallService.saveAddress(receiverRealname, receiverMobile, province, city, county, provinceCode, cityCode, countyCode, address, isDefault)
        await(call)
    }

    fun getAddressList(): LiveData<Result<BaseResultBean<PageListBean<AddressItemBean>>>> = fire {
        val call = mallService.getAddressList()
        await(call)
    }

    /**
     * Takes the same argument list as saveAddress with a leading addressId, under the same
     * ordering rule.
     */
    fun updateAddress(addressId: Int, receiverRealname: String, receiverMobile: String, province: String, city: String, county: String, provinceCode: String, cityCode: String, countyCode: String, address: String, isDefault: Int): LiveData<Result<BaseResultBean<Any?>>> = fire {
        val call = mallService.updateAddress(addressId, receiverRealname, receiverMobile, province, city, county, provinceCode, cityCode, countyCode, address, isDefault)
        await(call)
    }

    /**
     * cartIds is a single String rather than a list, so any joining of several ids must happen in
     * the caller.
     */
    fun removeCartItems(cartIds: String): LiveData<Result<BaseResultBean<Any?>>> = fire {
        val call = mallService.removeCartItems(cartIds)
        await(call)
    }

    fun getCartList(): LiveData<Result<BaseResultBean<PageListBean<CartItemBean>>>> = fire {
        val call = mallService.getCartList()
        await(call)
    }


    /**
     * This is the only method here that passes httpEvent to fire; the Pair goes through unchanged,
     * and every other method relies on fire's default for that parameter.
     */
    fun updateCartItem(
        cartId: String,
        productNumber: Int,
        callBack: Pair<Int, Int>
    ): LiveData<Result<BaseResultBean<Any?>>> = fire(
        httpEvent = callBack
    ) {
        val call = mallService.updateCartItem(cartId, productNumber)
        await(call)
    }

    fun getProductList(categoryId: Int): LiveData<Result<BaseResultBean<PageListBean<ProductItemBean>>>> = fire {
        val call = mallService.getProductList(categoryId)
        await(call)
    }

    /**
     * The result data is nullable OrderItemBean?, so a successful Result may still carry no order;
     * createDirectOrder has the same contract.
     */
    fun createOrder(cartIds: String, addressId: Int, remark: String, payType: Int): LiveData<Result<BaseResultBean<OrderItemBean?>>> = fire {
        val call = mallService.createOrder(cartIds, addressId, remark, payType)
        await(call)
    }

    fun deleteAddress(addressId: Int): LiveData<Result<BaseResultBean<Any?>>> = fire {
        val call = mallService.deleteAddress(addressId)
        await(call)
    }

    fun getExpressInfo(orderSn: String, shippingCode: String): LiveData<Result<BaseResultBean<ExPressInfoBean>>> = fire {
        val call = mallService.getExpressInfo(orderSn, shippingCode)
        await(call)
    }

    fun getFreight(province: String): LiveData<Result<BaseResultBean<FreightBean>>> = fire {
        val call = mallService.getFreight(province)
        await(call)
    }

    /**
     * Orders a single product and sku by id with a quantity, without cart ids, unlike createOrder.
     */
    fun createDirectOrder(
        productId: Int,
        skuId: Int,
        buyNum: Int,
        addressId: Int,
        remark: String,
        payType: Int
    ): LiveData<Result<BaseResultBean<OrderItemBean?>>> = fire {
        val call = mallService.createDirectOrder(productId, skuId, buyNum, addressId, remark, payType)
        await(call)
    }

    fun confirmReceipt(orderSn: String): LiveData<Result<BaseResultBean<Any>>> = fire {
        val call = mallService.confirmReceipt(orderSn)
        await(call)
    }

    fun getOrderDetail(orderSn: String): LiveData<Result<BaseResultBean<OrderItemBean>>> = fire {
        val call = mallService.getOrderDetail(orderSn)
        await(call)
    }

    /**
     * A null orderStage is forwarded as null, not replaced by a default stage.
     */
    fun getOrderList(orderStage: Int?, page: Int): LiveData<Result<BaseResultBean<PageListBean<OrderItemBean>>>> = fire {
        val call = mallService.getOrderList(orderStage, page)
        await(call)
    }

    /**
     * Unlike the other write calls, the data here is a String, returned to the caller as delivered
     * in the BaseResultBean.
     */
    fun payOrder(orderSn: String, payment: String): LiveData<Result<BaseResultBean<String>>> = fire {
        val call = mallService.payOrder(orderSn, payment)
        await(call)
    }

    /**
     * orderProductIds and refundType are single Strings forwarded as given; their format is left
     * to the caller.
     */
    fun applyRefund(
        orderSn: String,
        orderProductIds: String,
        refundType: String,
        reason: String
    ): LiveData<Result<BaseResultBean<Any>>> = fire {
        val call = mallService.applyRefund(orderSn, orderProductIds, refundType, reason)
        await(call)
    }

    fun addFavorite(compId: Int, type: Int): LiveData<Result<BaseResultBean<Any?>>> = fire {
        val call = mallService.addFavorite(compId, type)
        await(call)
    }

    fun getProductDetail(productId: Int): LiveData<Result<BaseResultBean<ProductDetailsBean>>> = fire {
        val call = mallService.getProductDetail(productId)
        await(call)
    }

    /**
     * Pages products tied to adSn; page is forwarded unchecked, as in the other paged calls.
     */
    fun getProductsByAd(adSn: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<ProductItemBean>>>> = fire {
        val call = mallService.getProductsByAd(adSn, page)
        await(call)
    }
}
