package com.taltedex.pushbook.ui.mine.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every parameter has a default, so a no-argument constructor is also generated.
 */
data class BookPreferenceBean(
    @field:c_2("first_type_set") val firstTypeSet: String = "",
    @field:c_2("second_type_set") val secondTypeSet: List<String> = listOf()
)
