/*
 * Groups four lists of books for a home book zone.
 */
package com.taltedex.pushbook.ui.book.model

data class HomeBookZoneBean(
    val first_subscribe_list: List<BookBean>,
    val premium_list: List<BookBean>,
    val ten_thousand_subscribe_list: List<BookBean>,
    val finish_list: List<BookBean>
)
