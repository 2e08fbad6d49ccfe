/*
 * Sends SMS codes and logs in with a code through two trigger and result pairs. Each function
 * stores its three strings in a list, and switchMap hands them by index to LoginRepository,
 * publishing the result on the matching public LiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.LoginRepository
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

class RegisterModel : ViewModel() {

    private val sendSmsCodeData = MutableLiveData<List<String>>()
    private val registerData = MutableLiveData<List<String>>()

    val sendSmsCodeLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(sendSmsCodeData) {
            sendSmsCodeData.value?.let { LoginRepository.sendVerifyCode(it[0], it[1], it[2]) }
        }

    val registerLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> =
        Transformations.switchMap(registerData) {
            // Passes mobile, password and code in that order. loginWithCode receives them by
            // position, so reordering register's list changes what is sent.
            registerData.value?.let { LoginRepository.loginWithCode(it[0], it[1], it[2]) }
        }

    fun sendSmsCode(mobile: String, type: String, dx_token: String) {
        sendSmsCodeData.value = mutableListOf(mobile, type, dx_token)
    }

    fun register(mobile: String, password: String, code: String) {
        registerData.value = mutableListOf(mobile, password, code)
    }
}
