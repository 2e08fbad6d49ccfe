package com.taltedex.pushbook.ui.column.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Cover, info and show_image each pair a value with an is_apply flag and an is_can_apply flag.
 */
data class ColumnInfoBean(
    @c_2("column_id")
    val columnId: Int,
    @c_2("cover")
    val cover: String,
    @c_2("cover_is_apply")
    val coverIsApply: Boolean,
    @c_2("cover_is_can_apply")
    val coverIsCanApply: Boolean,
    @c_2("info")
    val info: String,
    @c_2("info_is_apply")
    val infoIsApply: Boolean,
    @c_2("info_is_can_apply")
    val infoIsCanApply: Boolean,
    @c_2("show_image")
    val showImage: String,
    @c_2("show_image_is_apply")
    val showImageIsApply: Boolean,
    @c_2("show_image_is_can_apply")
    val showImageIsCanApply: Boolean,
)
