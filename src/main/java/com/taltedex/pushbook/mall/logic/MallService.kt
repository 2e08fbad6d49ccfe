/*
 * Declares the mall's HTTP endpoints as a Retrofit interface. Each method returns an unstarted
 * Call that the caller must execute or enqueue, and every body is wrapped in BaseResultBean.
 * Listing endpoints return PageListBean pages, and most of them take a page number. Paths start
 * with a slash, so Retrofit resolves them against the host of the base URL and drops any path the
 * base URL has. Form methods send each parameter as one url-encoded field, named by its
 * annotation.
 */
package com.taltedex.pushbook.mall.logic

import com.taltedex.baselib.network.model.BaseResultBean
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
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Mall endpoints, one per MallRepository wrapper. Reads are GET with query parameters, writes are
 * form-encoded POSTs.
 */
interface MallService {

    /**
     * refund_sn is sent as a form field here, while getRefundDetail below passes the same value as
     * a query parameter.
     */
    @FormUrlEncoded
    @POST("/api/mall/cancelRefund")
    fun cancelRefund(@Field("refund_sn") refundSn: String): Call<BaseResultBean<Any?>>

    @GET("/api/mall/getRefundDetail")
    fun getRefundDetail(@Query("refund_sn") refundSn: String): Call<BaseResultBean<RefundDetailBean>>

    /**
     * Returns the refunds of one order, one page at a time. page is sent as given, so the caller
     * decides where numbering starts.
     */
    @GET("/api/mall/listRefund")
    fun getRefundList(
        @Query("order_sn") orderSn: String,
        @Query("page") page: Int
    ): Call<BaseResultBean<PageListBean<RefundDetailBean>>>

    /**
     * Takes three required strings; an empty string is still sent as an empty field.
     */
    @FormUrlEncoded
    @POST("/api/mall/shipRefund")
    fun shipRefund(
        @Field("refund_sn") refundSn: String,
        @Field("express") express: String,
        @Field("shipping_code") shippingCode: String
    ): Call<BaseResultBean<Any>>

    /**
     * Retrofit url-encodes keyword, so the caller does not need to escape spaces or non-ASCII
     * text.
     */
    @GET("/api/mall/searchProduct")
    fun searchProducts(
        @Query("keyword") keyword: String,
        @Query("page") page: Int
    ): Call<BaseResultBean<PageListBean<ProductItemBean>>>

    @GET("/api/mall/index")
    fun getMainPage(): Call<BaseResultBean<MallMainBean>>

    /** Adds a number of one SKU to the cart (BuyProductDialog's "add to cart"). */
    @FormUrlEncoded
    @POST("/api/mall/addCart")
    fun submitRating(
        @Field("product_id") productId: Int,
        @Field("sku_id") skuId: Int,
        @Field("product_number") productNumber: Int
    ): Call<BaseResultBean<Any>>

    /**
     * Each region is sent twice, once as a name and once as a code, and is_default is an Int flag
     * rather than a boolean.
     */
    @FormUrlEncoded
    @POST("/api/mall/saveAddress")
    fun saveAddress(
        @Field("receiver_realname") receiverRealname: String,
        @Field("receiver_mobile") receiverMobile: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("county") county: String,
        @Field("province_code") provinceCode: String,
        @Field("city_code") cityCode: String,
        @Field("county_code") countyCode: String,
        @Field("address") address: String,
        @Field("is_default") isDefault: Int
    ): Call<BaseResultBean<Any?>>

    @GET("/api/mall/listAddress")
    fun getAddressList(): Call<BaseResultBean<PageListBean<AddressItemBean>>>

    /**
     * Takes the same fields as saveAddress, plus address_id to choose the address to overwrite.
     */
    @FormUrlEncoded
    @POST("/api/mall/updateAddress")
    fun updateAddress(
        @Field("address_id") addressId: Int,
        @Field("receiver_realname") receiverRealname: String,
        @Field("receiver_mobile") receiverMobile: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("county") county: String,
        @Field("province_code") provinceCode: String,
        @Field("city_code") cityCode: String,
        @Field("county_code") countyCode: String,
        @Field("address") address: String,
        @Field("is_default") isDefault: Int
    ): Call<BaseResultBean<Any?>>

    /**
     * cart_ids is a single string, so the caller must join several cart ids into it; createOrder
     * takes the same field.
     */
    @FormUrlEncoded
    @POST("/api/mall/delCart")
    fun removeCartItems(@Field("cart_ids") cartIds: String): Call<BaseResultBean<Any?>>

    @GET("/api/mall/listCart")
    fun getCartList(): Call<BaseResultBean<PageListBean<CartItemBean>>>

    @FormUrlEncoded
    @POST("/api/mall/updateCart")
    fun updateCartItem(
        @Field("cart_id") cartId: String,
        @Field("product_number") productNumber: Int
    ): Call<BaseResultBean<Any?>>

    /**
     * Unlike the other product lists, this one takes no page parameter.
     */
    @GET("/api/mall/listProduct")
    fun getProductList(@Query("category_id") categoryId: Int): Call<BaseResultBean<PageListBean<ProductItemBean>>>

    /**
     * Orders the given cart lines. The result's data is nullable, so a successful answer may still
     * carry no order.
     */
    @FormUrlEncoded
    @POST("/api/mall/createOrder")
    fun createOrder(
        @Field("cart_ids") cartIds: String,
        @Field("address_id") addressId: Int,
        @Field("remark") remark: String,
        @Field("pay_type") payType: Int
    ): Call<BaseResultBean<OrderItemBean?>>

    @FormUrlEncoded
    @POST("/api/mall/delAddress")
    fun deleteAddress(@Field("address_id") addressId: Int): Call<BaseResultBean<Any?>>

    @GET("/api/mall/getExpress")
    fun getExpressInfo(
        @Query("order_sn") orderSn: String,
        @Query("shipping_code") shippingCode: String
    ): Call<BaseResultBean<ExPressInfoBean>>

    /**
     * Freight is looked up by province alone, sent as a query value.
     */
    @GET("/api/mall/getFreight")
    fun getFreight(@Query("province") province: String): Call<BaseResultBean<FreightBean>>

    /**
     * Orders one SKU directly, without the cart, using the same address, remark and pay_type
     * fields as createOrder.
     */
    @FormUrlEncoded
    @POST("/api/mall/buyNow")
    fun createDirectOrder(
        @Field("product_id") productId: Int,
        @Field("sku_id") skuId: Int,
        @Field("buy_num") buyNum: Int,
        @Field("address_id") addressId: Int,
        @Field("remark") remark: String,
        @Field("pay_type") payType: Int
    ): Call<BaseResultBean<OrderItemBean?>>

    /** Cancels an unpaid order (OrderDetailsActivity's "取消订单"). */
    @FormUrlEncoded
    @POST("/api/mall/cancelOrder")
    fun confirmReceipt(@Field("order_sn") orderSn: String): Call<BaseResultBean<Any>>

    @GET("/api/mall/getOrder")
    fun getOrderDetail(@Query("order_sn") orderSn: String): Call<BaseResultBean<OrderItemBean>>

    /**
     * Retrofit leaves a null order_stage out of the query entirely.
     */
    @GET("/api/mall/listOrder")
    fun getOrderList(
        @Query("order_stage") orderStage: Int?,
        @Query("page") page: Int
    ): Call<BaseResultBean<PageListBean<OrderItemBean>>>

    @FormUrlEncoded
    @POST("/api/mall/payOrder")
    fun payOrder(
        @Field("order_sn") orderSn: String,
        @Field("payment") payment: String
    ): Call<BaseResultBean<String>>

    /**
     * order_product_ids is a single string naming the order lines to refund, in the same form as
     * cart_ids in createOrder.
     */
    @FormUrlEncoded
    @POST("/api/mall/applyRefund")
    fun applyRefund(
        @Field("order_sn") orderSn: String,
        @Field("order_product_ids") orderProductIds: String,
        @Field("reason") reason: String,
        @Field("description") description: String
    ): Call<BaseResultBean<Any>>

    @FormUrlEncoded
    @POST("/api/mall/addFavorite")
    fun addFavorite(
        @Field("comp_id") compId: Int,
        @Field("type") type: Int
    ): Call<BaseResultBean<Any?>>

    @GET("/api/mall/getProduct")
    fun getProductDetail(@Query("product_id") productId: Int): Call<BaseResultBean<ProductDetailsBean>>

    /**
     * Returns the products linked to one ad, paged, with ad_sn sent as a query value.
     */
    @GET("/api/mall/listProductByAd")
    fun getProductsByAd(
        @Query("ad_sn") adSn: String,
        @Query("page") page: Int
    ): Call<BaseResultBean<PageListBean<ProductItemBean>>>
}
