/*
 * One page of book list entries, with the list they belong to and the total count.
 */
package com.taltedex.pushbook.ui.booklist.model

data class BookListDetailsListBean(
    val booklist: BookListItemBean,
    val data: List<BookListDetailsItem>,
    val total: Int
)
