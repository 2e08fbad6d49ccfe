/*
 * Runs password reset and SMS code requests for a screen. Each setter stores its arguments in a
 * private MutableLiveData, and switchMap passes every new value to LoginRepository. Observers of
 * the public properties receive the LiveData that LoginRepository returns, and a newer request
 * replaces the earlier source.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.LoginRepository
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

class ForgetModel : ViewModel() {

    private val sendSmsCodeData = MutableLiveData<List<String>>()
    private val restPassWordData = MutableLiveData<List<String>>()

    /**
     * Indexes 0, 1 and 2 follow restPassWord's order (mobile, password, code). The repository's
     * LiveData is only subscribed while this property has an active observer.
     */
    val restPassWordLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> = Transformations.switchMap(restPassWordData) {
        restPassWordData.value?.let { LoginRepository.resetPassword(it[0], it[1], it[2]) }
    }
    val sendSmsCodeLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(sendSmsCodeData) {
        sendSmsCodeData.value?.let { LoginRepository.sendVerifyCode(it[0], it[1], it[2]) }
    }

    fun restPassWord(mobile: String, password: String, code: String) {
        restPassWordData.value = mutableListOf(mobile, password, code)
    }

    fun sendSmsCode(mobile: String, type: String, dx_token: String) {
        sendSmsCodeData.value = mutableListOf(mobile, type, dx_token)
    }
}
