/*
 * Holds one row of score statistics: a titled count with its percentage and type code.
 */
package com.taltedex.pushbook.ui.book.model

data class ScoreStatistic(
    val number: Int,
    val percentage: Double,
    val title: String,
    val type: Int
)
