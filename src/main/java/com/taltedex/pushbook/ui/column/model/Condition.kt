/*
 * Pairs a condition's text with whether it is satisfied.
 */
package com.taltedex.pushbook.ui.column.model

data class Condition(
    val condition: String,
    val is_satisfy: Boolean
)
