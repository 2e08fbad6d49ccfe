/*
 * Bundles PropItemBean entries under a group key and its display name.
 */
package com.taltedex.pushbook.ui.column.model

data class PropListBean(
    val group: String,
    val group_name: String,
    val list: List<PropItemBean>
)
