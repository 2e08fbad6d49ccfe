package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean

class BookListPageCall(private val pid: Int) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<BookListItemBean>> {
        // pid goes straight to listUserReleaseByBooklist; the result is a page of booklist items.
        val call = UserRepository.userApi.listUserReleaseByBooklist(pid, 20)
        return UserRepository.await(call)
    }
}
