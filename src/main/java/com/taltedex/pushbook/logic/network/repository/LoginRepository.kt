/*
 * Exposes the account endpoints of UserApi2 as one shared object. Each method hands a single
 * service call to fire and suspends on it through await, so the caller gets a LiveData that
 * carries a Result of the response bean. All methods share one service instance, which is built on
 * first use. No method here keeps state between calls.
 */
package com.taltedex.pushbook.logic.network.repository

import androidx.lifecycle.LiveData
import app.api.UserApi2
import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.ServiceCreator
import com.taltedex.pushbook.ui.mine.model.MobileBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

object LoginRepository : BaseRepository() {
    /**
     * Built on the first call of any method below. Kotlin's default lazy mode synchronizes that
     * first build, so concurrent callers share one instance.
     */
    private val loginService by lazy { ServiceCreator.createServiceFor(UserApi2::class.java) }

    /**
     * Despite the name, this sends the mobile, password and code to the register endpoint.
     */
    fun loginWithCode(
        mobile: String, password: String, code: String
    ): LiveData<Result<BaseResultBean<UserInfoBean>>> =
        fire { await(loginService.register(mobile, password, code)) }

    fun loginWithPassword(
        mobile: String, password: String, dx_token: String
    ): LiveData<Result<BaseResultBean<UserInfoBean>>> =
        fire { await(loginService.login(mobile, password, dx_token)) }

    fun logout(): LiveData<Result<BaseResultBean<Any>>> = fire { await(loginService.logoff()) }

    fun resetPassword(
        mobile: String, password: String, code: String
    ): LiveData<Result<BaseResultBean<UserInfoBean>>> =
        fire { await(loginService.forgetPassword(mobile, password, code)) }

    fun sendVerifyCode(
        mobile: String, type: String, dx_token: String
    ): LiveData<Result<BaseResultBean<Any>>> =
        fire { await(loginService.sendSmsCode(mobile, type, dx_token)) }

    fun loginWithSocial(
        socialType: String, code: String, accessToken: String
    ): LiveData<Result<BaseResultBean<UserInfoBean>>> =
        fire { await(loginService.thirdLogin(socialType, code, accessToken)) }

    fun bindSocialPhone(
        socialType: String,
        accessToken: String,
        mobile: String,
        verify: String,
        phoneAccessToken: String
    ): LiveData<Result<BaseResultBean<UserInfoBean>>> =
        fire { await(loginService.thirdRegister(socialType, accessToken, mobile, verify, phoneAccessToken)) }

    /**
     * This maps to bindMobile, and verifyMobileCode below maps to updateMobile; both return a
     * MobileBean.
     */
    fun checkMobile(mobile: String, code: String): LiveData<Result<BaseResultBean<MobileBean>>> =
        fire { await(loginService.bindMobile(mobile, code)) }

    fun loginWithToken(access_token: String): LiveData<Result<BaseResultBean<UserInfoBean>>> =
        fire { await(loginService.oneClickLogin(access_token)) }

    fun verifyMobileCode(mobile: String, code: String): LiveData<Result<BaseResultBean<MobileBean>>> =
        fire { await(loginService.updateMobile(mobile, code)) }

    /**
     * Delegates unchanged to loginWithPassword, so both send the same login request.
     */
    fun loginWithDxToken(mobile: String, password: String, dxToken: String) = loginWithPassword(mobile, password, dxToken)
}
