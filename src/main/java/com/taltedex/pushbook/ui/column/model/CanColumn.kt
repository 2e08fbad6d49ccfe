package com.taltedex.pushbook.ui.column.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property's snake_case key sits in c_2; keep those strings when renaming properties.
 */
data class CanColumn(
    @c_2("column_id") val columnId: Int,
    @c_2("is_can_create") val isCanCreate: Boolean
)
