/*
 * Groups a list of Condition under a title with an is_select flag; all three are required.
 */
package com.taltedex.pushbook.ui.column.model

data class SignBean(
    val is_select: Boolean,
    val list: List<Condition>,
    val title: String
)
