/*
 * Runs a phone-number one-tap login and routes its result. initViews sets up the auth helper,
 * configures its page through OneKeyLoginConfigurer and asks for a login token. TokenListener gets
 * the helper's callbacks. A usable token calls thirdRegister when a social type was routed in, or
 * userOneClickLogin otherwise. The LiveData observers set in onContentReady save the returned
 * user, post EventBus events, open the main activity and finish. When getting a token fails, a
 * social login moves on to BindingPhoneActivity with the same extras; otherwise the failure
 * message is shown.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.king.zxing.util.LogUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.BooleanExt
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.isNotEmptyString
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.databinding.ActivityOneKeyLoginBinding
import com.taltedex.pushbook.logic.model.LoginModel
import com.taltedex.pushbook.ui.mine.config.OneKeyLoginConfigurer
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import com.taltedex.pushbook.utils.SaveUserData
import org.greenrobot.eventbus.EventBus

/**
 * Both routed fields start empty, and an empty mSocialType selects plain one-click login in every
 * branch below.
 */
@Route(path = "/activity/on_key_login")
class OneKeyLoginActivity : BaseBindingActivity<ActivityOneKeyLoginBinding>() {

    //第三方登录类型
    @JvmField
    @Autowired
    var mSocialType: String = ""

    //第三方的access_token
    @JvmField
    @Autowired
    var mAccessToken: String = ""

    //设置自己的Authsdk info
    val authSdkInfo =
        "YOUR_AUTH_SDK_INFO"


    private val loginViewModel by viewModels<LoginModel>()

    /**
     * Passing tokenListener here means the first use of authHelper also creates the listener,
     * which keeps a reference to this activity.
     */
    private val authHelper by lazy {
        PhoneNumberAuthHelper.getInstance(this, tokenListener)
    }

    private val tokenListener by lazy {
        TokenListener(this@OneKeyLoginActivity)
    }

    /**
     * A nested class rather than an inner one, so it reaches the activity only through the
     * reference it is given.
     */
    class TokenListener(private val activity: OneKeyLoginActivity) : TokenResultListener {

        override fun onTokenFailed(s: String?) {
            activity.hideLoading()
            try {
                val tokenRet = TokenRet.fromJson(s)
                LogUtils.d("tokenRet:$tokenRet")
                if (activity.mSocialType.isNotEmpty()) {
                    activity.startActivity(
                        Intent(
                            activity,
                            BindingPhoneActivity::class.java
                        )
                            .putExtra("mSocialType", activity.mSocialType)
                            .putExtra("mAccessToken", activity.mAccessToken)
                    )
                } else {
                    // fromJson's result is null-checked here, so a missing result or message skips
                    // the toast and goes straight to finish.
                    tokenRet?.msg?.let { showToast(it) }
                }
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This sits outside the try, so the listener is detached even when parsing or
            // navigation throws.
            activity.authHelper.setAuthListener(null)
        }

        override fun onTokenSuccess(s: String?) {
            try {
                val tokenRet = TokenRet.fromJson(s)
                // Only this code leads to a login call; any other code just hides loading and
                // leaves the listener attached, so later callbacks still arrive.
                if ("600000" == tokenRet.code) {
                    val token = tokenRet.token
                    activity.authHelper.quitLoginPage()
                    activity.showLoading("登录中...")
                    // 第三方登录时走注册绑定，否则直接一键登录
                    val ext: BooleanExt<Unit> = if (activity.mSocialType.isNotEmptyString()) {
                        activity.loginViewModel.thirdRegister(
                            activity.mSocialType,
                            activity.mAccessToken,
                            "",
                            "",
                            token!!
                        )
                        Some(Unit)
                    } else {
                        Otherwise
                    }
                    when (ext) {
                        is Otherwise -> activity.loginViewModel.userOneClickLogin(token!!)
                        is Some -> ext.data
                    }
                    activity.authHelper.setAuthListener(null)
                } else {
                    activity.hideLoading()
                }
            } catch (e: Exception) {
                // A null token makes token!! throw, which lands here and closes the activity.
                LogUtils.d("Exception:$e")
                e.printStackTrace()
                activity.finish()
            }
        }
    }


    /**
     * timeOut is passed to getLoginToken as is, and the loading shown here is hidden by
     * onTokenFailed or replaced once a token arrives.
     */
    private fun requestLoginToken(timeOut: Int) {
        authHelper.getLoginToken(this, timeOut)
        showLoading("正在唤起授权页")
    }

    private fun initAuthSdk() {
        authHelper.reporter.setLoggerEnable(false)
        authHelper.setAuthSDKInfo(authSdkInfo)
    }

    override fun onDestroy() {
        // The page is closed and the listener cleared before super, so no callback reaches an
        // activity that is being torn down.
        authHelper.quitLoginPage()
        authHelper.setAuthListener(null)
        super.onDestroy()
    }

    override fun onContentReady() {
        super.onContentReady()
        loginViewModel.apply {
            userOneClickLoginLiveData.observeResult { result ->
                val bean = result.getOrNull()
                bean?.let {
                    SaveUserData.saveUser(this@OneKeyLoginActivity, it.data as UserInfoBean)
                    showToast("登录成功")
                    EventBus.getDefault().post(UserInfoEvent(isLoginSuccess = true))
                    ARouter.getInstance().build("/activity/main").navigation()
                    // Only the one-click path posts this refresh for "ShelfFragment"; the
                    // thirdRegister observer does not.
                    EventBus.getDefault().post(UpToDataEvent(fragment = "ShelfFragment"))
                    this@OneKeyLoginActivity.finish()
                }
            }
            thirdRegisterLiveData.observeResult { result ->
                val bean = result.getOrNull()
                bean?.let {
                    SaveUserData.saveUser(this@OneKeyLoginActivity, it.data as UserInfoBean)
                    showToast("登录成功")
                    EventBus.getDefault().post(UserInfoEvent(isLoginSuccess = true))
                    ARouter.getInstance().build("/activity/main").navigation()
                    this@OneKeyLoginActivity.finish()
                }
            }
        }
    }


    override fun initViews() {
        // The SDK info has to be set before startLoginFlow checks the environment and asks for a
        // token.
        initAuthSdk()
        startLoginFlow()
    }

    /**
     * 开始一键登录流程
     */
    private fun startLoginFlow() {
        authHelper.apply {
            checkEnvAvailable()
            OneKeyLoginConfigurer(
                this@OneKeyLoginActivity,
                this,
                mSocialType,
                mAccessToken
            ).configureAuthPage()
            // Gives a 5000 ms timeout to requestLoginToken.
            requestLoginToken(5000)
        }
    }
}
