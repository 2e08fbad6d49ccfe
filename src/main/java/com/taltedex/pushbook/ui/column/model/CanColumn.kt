package com.taltedex.pushbook.ui.column.model

import com.google.gson.annotations.SerializedName

/**
 * Each property's snake_case key sits in SerializedName; keep those strings when renaming properties.
 */
data class CanColumn(
    @SerializedName("column_id") val columnId: Int,
    @SerializedName("is_can_create") val isCanCreate: Boolean
)
