/*
 * Holds ten mutable filter values, each defaulting to an empty string or zero, so a no-argument
 * instance starts blank.
 */
package com.taltedex.pushbook.ui.stackroom.model

/**
 * Data-class equality and copy() cover all ten fields.
 */
data class FilterParmasBean(
    var first_type_id: String = "",
    var second_type_id: String = "",
    var source: String = "",
    var word_number_type: String = "",
    var min_word_number: Int = 0,
    var max_word_number: Int = 0,
    var update_type: String = "",
    var is_can_read: Int = 0,
    var is_exclude_selected: Int = 0,
    var is_filter_added_score: Int = 0,
)
