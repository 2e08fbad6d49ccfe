/*
 * Holds one mutable flag, isBookList, which defaults to false when omitted.
 */
package com.taltedex.pushbook.ui.mine.model

data class BookListTypeEvent(var isBookList: Boolean = false)
