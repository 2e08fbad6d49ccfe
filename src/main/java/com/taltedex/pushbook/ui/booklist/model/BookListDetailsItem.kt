/*
 * Gson model of one book entry in a book list or a special. The SerializedName alternates let the
 * same class read either booklist_* or special_* id keys.
 */
package com.taltedex.pushbook.ui.booklist.model

import com.google.gson.annotations.SerializedName
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

data class BookListDetailsItem(
    val book: BookBean,
    val book_id: Int,
    @SerializedName(alternate = ["booklist_book_id","special_book_id"], value = "booklistBookId")
    val booklistBookId: Int,
    @SerializedName(alternate = ["booklist_id","special_id"], value = "booklistId")
    val booklistId: Int,
    val remark: String,
    val score: String,
    val sort: Int,
    val user: UserInfoBean
)
