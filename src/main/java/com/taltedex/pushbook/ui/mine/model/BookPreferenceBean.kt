/*
 * Gson maps first_type_set to a string and second_type_set to a string list; both default to
 * empty.
 */
package com.taltedex.pushbook.ui.mine.model

import com.google.gson.annotations.SerializedName

data class BookPreferenceBean(
    @field:SerializedName("first_type_set") val firstTypeSet: String = "",
    @field:SerializedName("second_type_set") val secondTypeSet: List<String> = listOf()
)
