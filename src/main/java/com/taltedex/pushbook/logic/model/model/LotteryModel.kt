/*
 * Keeps two independent trigger-and-result pairs. listPrize loads the prize list and userLottery
 * draws once, and each result arrives through its own LiveData backed by UserRepository.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.LotteryResultBean
import com.taltedex.pushbook.ui.mine.model.Prize
import kotlin.Result

class LotteryModel : ViewModel() {

    private val listPrizeData = MutableLiveData<Long>()

    val listPrizeLiveData: LiveData<Result<BaseResultBean<PageListBean<Prize>>>> =
        Transformations.switchMap(listPrizeData) {
            // The null check yields no source until a trigger has been set. When a new trigger
            // arrives, switchMap drops the LiveData of the previous request.
            listPrizeData.value?.let {
                UserRepository.getPrizes()
            }
        }

    fun listPrize() {
        listPrizeData.value = System.currentTimeMillis()
    }

    private val userLotteryData = MutableLiveData<Long>()

    val userLotteryLiveData: LiveData<Result<BaseResultBean<LotteryResultBean>>> =
        Transformations.switchMap(userLotteryData) {
            userLotteryData.value?.let {
                UserRepository.drawLottery()
            }
        }

    fun userLottery() {
        // Calls made while userLotteryLiveData has no active observer collapse into a single draw
        // for the latest trigger. That draw runs once an observer subscribes.
        userLotteryData.value = System.currentTimeMillis()
    }
}
