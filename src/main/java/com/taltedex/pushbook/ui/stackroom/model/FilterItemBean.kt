/*
 * Holds one titled group of Filter options, with a hide flag that can be changed.
 */
package com.taltedex.pushbook.ui.stackroom.model

data class FilterItemBean(
    val list: List<Filter>,
    val title: String,
    val type: String,
    val input_type: String,
    val first_type_id: Int,
    var isHide: Boolean
)
