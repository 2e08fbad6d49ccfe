/*
 * Pairs a date type key with its display name.
 */
package com.taltedex.pushbook.ui.stackroom.model

data class DateType(
    val date_type: String,      //日期类型
    val date_type_name: String  //日期类型名称
)
