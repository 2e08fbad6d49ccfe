/*
 * Turns each logoff call into a logout request through LoginRepository and exposes the result to
 * observers of logoffLiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.LoginRepository
import kotlin.Result

class LogoffModel : ViewModel() {

    private val logoffData = MutableLiveData<Long>()

    val logoffLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(logoffData) {
        logoffData.value?.let {
            LoginRepository.logout()
        }
    }

    fun logoff() {
        // The timestamp is only a trigger and is never read. It must be set on the main thread,
        // and the request runs only while logoffLiveData is observed.
        logoffData.value = System.currentTimeMillis()
    }
}
