/*
 * Drives the login flows. Each public method packs its credentials into a private MutableLiveData,
 * and Transformations.switchMap turns that trigger into the LiveData of the matching
 * LoginRepository call, which is exposed as a Result of UserInfoBean. The four flows are password
 * with dx_token, access token, social login and social phone binding. Each has its own trigger and
 * result stream, so the UI observes each outcome separately.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.LoginRepository
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

import kotlin.Result

class LoginModel:ViewModel() {

    /**
     * Positional layout [mobile, password, dx_token]. login writes them in that order, and the
     * lambda passes index 0, 1 and 2 straight through, so any reordering would send the wrong
     * value in each slot.
     */
    private val loginData = MutableLiveData<MutableList<String>>() //mobile,password,dx_token
    val loginLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> =
        Transformations.switchMap(loginData) {
            if (loginData.value != null) {
                LoginRepository.loginWithDxToken(loginData.value!![0], loginData.value!![1],loginData.value!![2])
            } else {
                null
            }

        }

    private val userOneClickLoginData = MutableLiveData<String>() //access_token
    val userOneClickLoginLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> =
        Transformations.switchMap(userOneClickLoginData) {
            if (userOneClickLoginData.value != null) {
                LoginRepository.loginWithToken(userOneClickLoginData.value!!)
            } else {
                null
            }

        }
    /**
     * Indexes 0 to 2 map to socialType, code and accessToken, which is loginWithSocial's argument
     * order.
     */
    private val thirdLoginData = MutableLiveData<List<String>>()//socialType,code,accessToken
    val thirdLoginLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> =
        Transformations.switchMap(thirdLoginData) {
            if (thirdLoginData.value != null) {
                LoginRepository.loginWithSocial(
                    thirdLoginData.value!![0],  thirdLoginData.value!![1],  thirdLoginData.value!![2]
                )
            } else {
                null
            }

        }
    /**
     * Five positional strings. thirdRegister must keep the order socialType, accessToken, mobile,
     * verify, phoneAccessToken, because bindSocialPhone receives them by index; for example, index
     * 3 is the verify value.
     */
    private val thirdRegisterData = MutableLiveData<MutableList<String>>() //socialType,accessToken,mobile,verify,phoneAccessToken
    val thirdRegisterLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> =
        Transformations.switchMap(thirdRegisterData) {
            if (thirdRegisterData.value != null) {
                LoginRepository.bindSocialPhone(
                    thirdRegisterData.value!![0],thirdRegisterData.value!![1],thirdRegisterData.value!![2],thirdRegisterData.value!![3],thirdRegisterData.value!![4]
                )
            } else {
                null
            }

        }

    fun login(mobile: String, password: String, dx_token: String) {
        loginData.value = arrayListOf(mobile, password, dx_token)
    }

    fun userOneClickLogin(access_token: String) {
        userOneClickLoginData.value = access_token
    }

    fun thirdLogin(socialType: String, code: String, accessToken: String) {
        thirdLoginData.value = listOf(socialType, code, accessToken)
    }

    fun thirdRegister(
        socialType: String,
        accessToken: String,
        mobile: String,
        verify: String,
        phoneAccessToken: String
    ) {
        // A new list is built on each call, so a repeated bind attempt writes a fresh value and
        // triggers a new bindSocialPhone request.
        thirdRegisterData.value =
            arrayListOf(socialType, accessToken, mobile, verify, phoneAccessToken)
    }
}
