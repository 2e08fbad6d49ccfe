/*
 * Integer income amounts by source plus a separate total; no code here derives or checks total
 * against the others.
 */
package com.taltedex.pushbook.ui.column.model

data class ColumnIncomeBean(
    val copyright: Int,
    val copyright_income: Int,
    val full_attendance: Int,
    val gift: Int,
    val month_ticket: Int,
    val other: Int,
    val platform_income: Int,
    val platform_reward: Int,
    val reward: Int,
    val subscribe: Int,
    val total: Int,
    val urge: Int
)
