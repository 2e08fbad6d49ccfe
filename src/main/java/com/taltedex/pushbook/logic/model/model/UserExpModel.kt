/*
 * Loads the user's experience progress on demand. userExpProcessDetail writes the current time
 * into a trigger, and switchMap attaches the LiveData from UserRepository.getUserExp.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.mine.model.UserExpBean

class UserExpModel : ViewModel() {

    private val userExpProcessDetailData = MutableLiveData<Long>()
    val userExpProcessDetailLiveData: LiveData<Result<BaseResultBean<UserExpBean>>> =
        Transformations.switchMap(userExpProcessDetailData) {
            userExpProcessDetailData.value?.let {
                UserRepository.getUserExp()
            }
        }

    fun userExpProcessDetail() {
        // The timestamp carries no data and only fires the trigger, so each call starts a new
        // request.
        userExpProcessDetailData.value = System.currentTimeMillis()
    }

}
