/*
 * Review items with a total count and a nullable ad list.
 */
package com.taltedex.pushbook.ui.book.model

import com.taltedex.pushbook.ui.mine.model.ADBean

data class BookReviewBean(
    val ad_list: List<ADBean>?,
    val data: List<BookReviewItemBean>,
    val total: Int
)
