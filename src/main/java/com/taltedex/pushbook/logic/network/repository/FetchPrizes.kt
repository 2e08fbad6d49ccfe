/*
 * A suspend function object with no state that asks the service for the prize list and returns
 * whatever await produces.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.Prize

class FetchPrizes : suspend () -> BaseResultBean<PageListBean<Prize>> {
    /**
     * 获取奖品列表
     */
    override suspend operator fun invoke(): BaseResultBean<PageListBean<Prize>> {
        val repository = UserRepository.instance
        // listPrize takes no arguments, so any two instances make the same request.
        return repository.await(repository.userService.listPrize())
    }
}
