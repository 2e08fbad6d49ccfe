/*
 * Holds the filter groups for a book zone, one nullable BookFilter per category such as sort
 * field, source, word count and finish type.
 */
package com.taltedex.pushbook.ui.stackroom.model

import com.taltedex.pushbook.ui.book.model.BookFilter

data class BookZoneFilterItemBean(
    val first_subscribe_type: BookFilter?, //首次订阅类型
    val sort_field: BookFilter?,           //排序字段
    val source: BookFilter?,               //书籍来源
    val type_list: BookFilter?,             //类型筛选列表
    val word_number_type: BookFilter?,      //字数类型
    val finish_type: BookFilter?           //完结类型
)
