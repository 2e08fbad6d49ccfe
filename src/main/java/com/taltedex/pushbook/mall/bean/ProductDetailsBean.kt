package com.taltedex.pushbook.mall.bean

//商品详情
data class ProductDetailsBean(
    val cart_num: Int,
    val cate_id: Int,
    val cate_name: String,
    val click_num: Int,
    val collect_num: Int,
    val content: Any,
    val created_at: String,
    val details: List<ProductImage>,
    val gold: Int,
    val id: Int,
    val image: String,
    val images: List<ProductImage>,
    val is_coll: Boolean,
    val is_virtual: Int,
    val market_price: String,
    val onsale_time: Int,
    val price: String,
    val sale_num: Int,
    val sku_list: List<SkuBean>,
    val slogan: String,
    val spec_list: List<SpecBean>,
    val status: Int,
    val status_name: String,
    val subtitle: String,
    val title: String,
    val updated_at: String,
    val video: Any
)
