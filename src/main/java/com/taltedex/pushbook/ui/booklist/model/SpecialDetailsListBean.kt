/*
 * Bundles one SpecialItemBean with its BookListDetailsItem list and a total count.
 */
package com.taltedex.pushbook.ui.booklist.model

data class SpecialDetailsListBean(
    val special: SpecialItemBean,
    val data: List<BookListDetailsItem>,
    val total: Int
)
