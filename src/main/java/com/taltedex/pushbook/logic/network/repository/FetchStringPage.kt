/*
 * A suspend function object with no state whose invoke lists feedback types as a page of strings
 * via UserRepository and await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean

class FetchStringPage : suspend () -> BaseResultBean<PageListBean<String>> {
    /**
     * 获取反馈类型
     */
    override suspend operator fun invoke(): BaseResultBean<PageListBean<String>> {
        val repository = UserRepository.instance
        return repository.await(repository.userService.listFeedbackType())
    }
}
