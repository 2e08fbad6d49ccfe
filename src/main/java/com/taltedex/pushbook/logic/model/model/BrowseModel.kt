/*
 * Sends a browse-log action to the user repository. clearBrowseLog stores a type string, and the
 * switchMap turns each new value into an applyTypeAction request, whose result observers read
 * through clearBrowseLogLiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository

import kotlin.Result

class BrowseModel : ViewModel() {

    private val clearBrowseLogData = MutableLiveData<String>()

    val clearBrowseLogLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(clearBrowseLogData) {
        clearBrowseLogData.value?.let {
            // Only the request for the latest type stays connected, and an earlier one is dropped
            // once a new type is set.
            UserRepository.instance.applyTypeAction(it)
        }

    }

    /**
     * The type string goes unchanged to applyTypeAction. Call on the main thread, since this sets
     * LiveData.value.
     */
    fun clearBrowseLog(type: String) {
        clearBrowseLogData.value = type
    }
}
