/*
 * Holds four independent request triggers, for phone binding, mobile verification, SMS codes and
 * social-account registration. Each trigger is a private MutableLiveData of strings, and a public
 * switchMap turns it into the LiveData that LoginRepository returns. Each setter stores its
 * arguments at fixed list positions, and the switchMap passes those positions to the repository in
 * the same order. Setters must run on the main thread, and a result arrives only while its public
 * LiveData is observed. A newer call on a trigger replaces that trigger's earlier repository
 * LiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.LoginRepository

class BindingPhoneModel : ViewModel() {
    private val userBindMobileData = MutableLiveData<List<String>?>()
    /**
     * Position 0 holds the mobile and position 1 the code, as written by userBindMobile.
     */
    val userBindMobileLiveData = Transformations.switchMap(userBindMobileData) {
        userBindMobileData.value?.let {
            LoginRepository.checkMobile(
                it.get(0),
                it.get(1)
            )
        }
    }

    fun userBindMobile(mobile: String, code: String) {
        userBindMobileData.value = mutableListOf(mobile, code)
    }

    private val userUpdateMobileData = MutableLiveData<List<String>?>()
    val userUpdateMobileLiveData = Transformations.switchMap(userUpdateMobileData) {
        userUpdateMobileData.value?.let {
            LoginRepository.verifyMobileCode(
                it.get(0),
                it.get(1)
            )
        }
    }

    fun userUpdateMobile(mobile: String, code: String) {
        userUpdateMobileData.value = mutableListOf(mobile, code)
    }

    private val sendSmsCodeData = MutableLiveData<List<String>?>()
    val sendSmsCodeLiveData = Transformations.switchMap(sendSmsCodeData) {
        // Index 2 carries dx_token, so the order mobile, type, dx_token must stay aligned with
        // sendSmsCode.
        sendSmsCodeData.value?.let { LoginRepository.sendVerifyCode(it.get(0), it.get(1), it.get(2)) }
    }

    fun sendSmsCode(mobile: String, type: String, dx_token: String) {
        sendSmsCodeData.value = mutableListOf(mobile, type, dx_token)
    }

    private val thirdRegisterData = MutableLiveData<List<String>?>()
    val thirdRegisterLiveData = Transformations.switchMap(thirdRegisterData) {
        thirdRegisterData.value?.let {
            LoginRepository.bindSocialPhone(
                it.get(0),
                it.get(1),
                it.get(2),
                it.get(3), it.get(4)
            )
        }
    }

    fun thirdRegister(
        socialType: String,
        accessToken: String,
        mobile: String,
        verify: String,
        phoneAccessToken: String
    ) {
        thirdRegisterData.value =
            mutableListOf(socialType, accessToken, mobile, verify, phoneAccessToken)
    }

}
