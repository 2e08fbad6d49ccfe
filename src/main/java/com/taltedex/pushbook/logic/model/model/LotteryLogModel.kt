/*
 * Packs a date and a page into one trigger list. Each new list becomes a lottery-log page request
 * to UserRepository, and its result comes out through listLotteryLogLiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.LogItemBean
import kotlin.Result

class LotteryLogModel : ViewModel() {

    private val listLotteryLogData = MutableLiveData<List<Any>>()

    val listLotteryLogLiveData: LiveData<Result<BaseResultBean<PageListBean<LogItemBean>>>> =
        Transformations.switchMap(listLotteryLogData) {
            // Position 0 is read as the date and position 1 as the page, so listLotteryLog must
            // build the list in that order. Swapping them makes the casts throw
            // ClassCastException.
            listLotteryLogData.value?.let {
                val date = it[0] as String
                val page = it[1] as Int
                UserRepository.getLogsByDate(date, page)
            }
        }

    /**
     * 查询用户抽奖记录
     */
    fun listLotteryLog(date: String, page: Int) {
        listLotteryLogData.value = listOf(date, page)
    }
}
