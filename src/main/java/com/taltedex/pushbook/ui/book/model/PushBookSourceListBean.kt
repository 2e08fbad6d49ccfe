/*
 * Wraps one non-null list of title/value source entries.
 */
package com.taltedex.pushbook.ui.book.model

data class PushBookSourceListBean(
    val source_list:MutableList<TitleValueBean>
)
