/*
 * Holds one book list as plain data: counts, flags for the current user, the author's profile and
 * the books it contains as nested Book entries. The image and books lists may be null and may hold
 * null elements.
 */
package com.taltedex.pushbook.ui.booklist.model

import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * isSelected is the only var, so it is the one field that can change after construction.
 */
data class BookListItemBean(
    val book_number: Int,
    val booklist_id: Int,
    // 收藏数量
    val coll_number: Int,
    val create_time: String,
    val number_name: String,
    val image: List<String?>?,
    val info: String,
    // 是否收藏
    val is_coll: Boolean,
    val is_like: Boolean,
    var isSelected: Boolean,
    val is_self: Boolean,
    val like_number: Int,
    val reply_number: Int,
    val title: String,
    val user: UserInfoBean,
    val books: List<Book?>?
) {
    /**
     * One book inside a list, tied back to its owning list through booklist_id.
     */
    data class Book(
        val book_id: Int,
        val booklist_id: Int,
        val cover: String,
        val sort: Int,
        val title: String
    )
}
