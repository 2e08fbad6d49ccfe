package com.taltedex.pushbook.mall.bean

//商品
data class Product(
    val cate_id: Int,
    val cate_name: String,
    val id: Int,
    val image: String,
    val is_virtual: Int,
    val num: Int,
    val price: String,
    val sku_spec: String,
    val status_name: String,
    val subtitle: String,
    val title: String
)
