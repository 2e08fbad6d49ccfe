/*
 * One spec value; every field has a default, so Value() needs no arguments.
 */
package com.taltedex.pushbook.mall.bean

data class Value(
    var cate_id: Int = 0,
    var id: Int = 0,
    var sort: Int = 0,
    var spec_id: Int = 0,
    var spec_value: String = "",
    var type: Int = 0
)
