/*
 * Holds google and p and, on invocation, lists recharge logs through UserRepository's service,
 * returning the awaited result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.RecordBean

class FetchRecords(private val google:String,private val p: Int) : suspend () -> BaseResultBean<PageListBean<RecordBean>> {
    /**
     * 充值记录列表
     */
    override suspend operator fun invoke(): BaseResultBean<PageListBean<RecordBean>> {
        val repository = UserRepository.instance
        // google and p go through in constructor order, with a constant 20 last.
        return repository.await(repository.userService.listRechargeLog(google, p, 20))
    }
}
