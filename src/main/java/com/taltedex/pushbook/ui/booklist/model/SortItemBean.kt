/*
 * Pairs a book id with a sort value; both are mutable.
 */
package com.taltedex.pushbook.ui.booklist.model

data class SortItemBean(var book_id: Int, var sort: Int)
