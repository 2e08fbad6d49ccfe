/*
 * Fetches the user's book preference on demand. The Long trigger carries no query data and only
 * signals that a new fetch is wanted. switchMap then replaces the result's source with the
 * LiveData returned by UserRepository.getBookPreference.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.mine.model.BookPreferenceBean
import kotlin.Result

class MySettingModel : ViewModel() {
    private val getUserBookPreferenceData =
        MutableLiveData<Long>()
    val getUserBookPreferenceLiveData: LiveData<Result<BaseResultBean<BookPreferenceBean>>> =
        Transformations.switchMap(getUserBookPreferenceData) {
            getUserBookPreferenceData.value?.let {
                // The timestamp itself is never passed on; it is only checked for non-null.
                UserRepository.getBookPreference()
            }
        }

    // A fresh timestamp makes every call trigger a new request
    fun getUserBookPreference() {
        getUserBookPreferenceData.value = System.currentTimeMillis()
    }
}
