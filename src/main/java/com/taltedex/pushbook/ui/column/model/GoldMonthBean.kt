/*
 * Pairs a fractional gold amount with a whole-number month ticket count.
 */
package com.taltedex.pushbook.ui.column.model

data class GoldMonthBean(
    val gold: Double, //金币数量
    val month_ticket_number: Int //月票数量
)
