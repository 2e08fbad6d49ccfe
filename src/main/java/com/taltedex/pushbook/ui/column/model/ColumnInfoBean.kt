/*
 * Holds a column's cover, info text and show image, each with two Boolean flags. Gson fills every
 * field from its snake_case JSON key through the SerializedName annotations.
 */
package com.taltedex.pushbook.ui.column.model

import com.google.gson.annotations.SerializedName

/**
 * Each of the three content fields sits beside its own is_apply and is_can_apply flag, and the
 * class adds no logic linking them.
 */
data class ColumnInfoBean(
    @SerializedName("column_id")
    val columnId: Int,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("cover_is_apply")
    val coverIsApply: Boolean,
    @SerializedName("cover_is_can_apply")
    val coverIsCanApply: Boolean,
    @SerializedName("info")
    val info: String,
    @SerializedName("info_is_apply")
    val infoIsApply: Boolean,
    @SerializedName("info_is_can_apply")
    val infoIsCanApply: Boolean,
    @SerializedName("show_image")
    val showImage: String,
    @SerializedName("show_image_is_apply")
    val showImageIsApply: Boolean,
    @SerializedName("show_image_is_can_apply")
    val showImageIsCanApply: Boolean,
)
