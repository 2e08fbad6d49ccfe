/*
 * Exposes the mall home page result; each refresh call swaps result onto a fresh getMainPage
 * LiveData, and nothing loads before the first call.
 */
package com.taltedex.pushbook.mall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.mall.bean.MallMainBean
import com.taltedex.pushbook.mall.logic.MallRepository

class MallHomeViewModel : ViewModel() {
    private val refreshTrigger = MutableLiveData<Long>()

    val result: LiveData<Result<BaseResultBean<MallMainBean>>> = Transformations.switchMap(refreshTrigger) {
        if (refreshTrigger.value != null) {
            MallRepository.getMainPage()
        } else {
            null
        }
    }

    /**
     * Main thread only; the timestamp is never read beyond its null check, so its value does not
     * matter.
     */
    fun refresh() {
        refreshTrigger.value = System.currentTimeMillis()
    }
}
