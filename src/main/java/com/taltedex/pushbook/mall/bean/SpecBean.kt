/*
 * A named spec with a mutable list of Value entries; id defaults to 0.
 */
package com.taltedex.pushbook.mall.bean

data class SpecBean(
    var id:Int=0,
    var spec_name: String,
    var values: MutableList<Value>
)
