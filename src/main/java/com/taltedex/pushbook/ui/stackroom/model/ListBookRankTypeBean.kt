/*
 * Pairs a rank type and display name with its date types.
 */
package com.taltedex.pushbook.ui.stackroom.model

data class ListBookRankTypeBean(
    val date_type_list: List<DateType>,
    val rank_type: String,
    val rank_type_name: String
)
