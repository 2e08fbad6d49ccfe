/*
 * Wraps a lottery log listing request for one lotteryId and p as a suspend function object
 * returning the awaited result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.LogItemBean

class FetchLogs(private val lotteryId:String,private val p: Int) :
    suspend () -> BaseResultBean<PageListBean<LogItemBean>> {
    /**
     * 获取抽奖记录列表
     */
    override suspend operator fun invoke(): BaseResultBean<PageListBean<LogItemBean>> {
        val repository = UserRepository.instance
        // lotteryId and p pass through in constructor order, followed by a fixed 20.
        return repository.await(repository.userService.listLotteryLog(lotteryId, p, 20))
    }
}
