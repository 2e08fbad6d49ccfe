/*
 * Loads the current user's profile each time getUserPersonalInfoData runs, using the KTX switchMap
 * extension on a timestamp trigger.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

class UserInfoModel : ViewModel() {

    private val userPersonalInfoData = MutableLiveData<Long>()
    val userPersonalInfoDataLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> =
        userPersonalInfoData.switchMap {
            // The trigger value is ignored, so any new timestamp simply restarts
            // getCurrentUserProfile.
            UserRepository.getCurrentUserProfile()
        }

    fun getUserPersonalInfoData() {
        userPersonalInfoData.value = System.currentTimeMillis()
    }
}
