/*
 * Captures p and, when invoked, lists writer system messages through UserRepository's service,
 * returning what await yields.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.SystemItemBean

class FetchSystemItems(private val p:Int) :suspend () -> BaseResultBean<PageListBean<SystemItemBean>> {
    override suspend operator fun invoke(): BaseResultBean<PageListBean<SystemItemBean>> {
        val repository = UserRepository.instance
        return repository.await(repository.userService.listWriterSystemMessage(this@FetchSystemItems.p, 20))
    }
}
