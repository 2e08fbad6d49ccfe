/*
 * Holds one image record for a product, linked to it by product_id, with file details, sort and
 * type.
 */
package com.taltedex.pushbook.mall.bean

data class ProductImage(
    val created_at: String,
    val file_name: String,
    val file_path: String,
    val file_size: Int,
    val id: Int,
    val product_id: Int,
    val sort: Int,
    val type: Int,
    val updated_at: String
)
