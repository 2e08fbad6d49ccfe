/*
 * Mutable holder for book filter choices; each of its twelve fields has a default, so
 * FilterParamsBean() yields empty strings and zero numbers.
 */
package com.taltedex.pushbook.ui.stackroom.model

data class FilterParamsBean(
    var first_type_id: String = "", //主分类 id
    var second_type_id: String = "",
    var source: String = "",
    var word_number_type: String = "",
    var min_word_number: Int = 0,
    var max_word_number: Int = 0,
    var update_type: String = "",
    var is_can_read: Int = 0,
    var is_exclude_selected: Int = 0,
    var is_filter_added_score: Int = 0,
    var first_subscribe_type: String = "",
    var finish_type: String = ""
)
