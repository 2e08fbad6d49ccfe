/*
 * Holds a titled group of book-list entries as one item, whose item type defaults to the book-list
 * constant.
 */
package com.taltedex.pushbook.ui.book.model

import com.taltedex.pushbook.ui.booklist.model.BookListItemBean

data class NovelItemBookListBean(
    var title: String,
    var list: MutableList<BookListItemBean>,
    override val itemType: Int = NovelItemMultipleBean.TYPE_BOOK_LIST
) : NovelItemMultipleBean
