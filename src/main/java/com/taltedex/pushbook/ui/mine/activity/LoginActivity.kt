/*
 * Drives the login screen. Phone-and-password login passes through a dialog and then
 * LoginModel.login. The WeChat, QQ and Weibo buttons first obtain a code or access token from that
 * platform's SDK and then call LoginModel.thirdLogin. Both paths end in the LiveData observers set
 * up in onContentReady, which either save the user and finish or route to further screens when no
 * token comes back. The socialType field is written just before every thirdLogin call and read
 * later by that observer. QQ and Weibo results return through onActivityResult, while WeChat's
 * code arrives as a WeChatEvent over EventBus.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError as WbUiError
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.taltedex.baselib.base.BaseApplication
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isNotEmptyString
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.base.WeiboManager
import com.taltedex.pushbook.databinding.ActivityLoginBinding
import com.taltedex.pushbook.logic.model.LoginModel
import com.taltedex.pushbook.ui.dialog.DXDialog
import com.taltedex.pushbook.ui.mine.model.QQLoginResultBean
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import com.taltedex.pushbook.ui.mine.model.WeChatEvent
import com.taltedex.pushbook.utils.SaveUserData
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this route so other screens open it through ARouter; the class is also its own
 * IUiListener for the QQ login callbacks.
 */
@Route(path = "/activity/login")
class LoginActivity : BaseBindingActivity<ActivityLoginBinding>(), IUiListener {
    // qq登录open sdk
    private val mTencent: Tencent by lazy {
        // Created lazily, so the first access happens when the QQ button reads isSessionValid.
        Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.appContext)
    }

    /**
     * First access builds the API, registers the app and registers a WeChatRefreshReceiver holding
     * this activity; because of lazy this happens once per activity instance.
     */
    private val wxApi: IWXAPI by lazy {
        // Captured because inside apply, this refers to the IWXAPI rather than the activity the
        // receiver needs.
        val activity = this
        WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID",
            true
        ).apply {
            registerApp("YOUR_WECHAT_APP_ID")
            registerReceiver(
                WeChatRefreshReceiver(
                    activity
                ), IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
        }
    }

    private val wbApi by lazy {
        WeiboManager.getInstance().wbApi
    }

    private val viewModel by viewModels<LoginModel>()

    /**
     * Set to weibo, qq or weixin just before each thirdLogin call; the thirdLogin observer
     * forwards it to follow-up screens, so it must be written before the request is sent.
     */
    private var socialType: String = ""

    override fun onContentReady() {
        with(viewModel) {
            // A failed Result is ignored here because getOrNull yields null. On success the user
            // is stored, the login is announced, the shelf screen is asked to refresh and the
            // screen closes.
            observeResult(loginLiveData) {
                it.getOrNull()?.let {
                    // 登陆成功
                    SaveUserData.saveUser(this@LoginActivity, it.data)
                    showToast("登录成功")
                    EventBus.getDefault().post(
                        UserInfoEvent(loginSuccess = true)
                    )
                    //刷新书架信息
                    EventBus.getDefault().post(
                        UpToDataEvent(
                            fromWhich = "ShelfFragment"
                        )
                    )
                    finish()
                }
            }

            observeResult(thirdLoginLiveData) {
                it.getOrNull()?.let {
                    // With a token the user is stored and the screen closes. Without one, the
                    // access_token and socialType are passed on to the one-key login route.
                    if (it.data.token.isNotEmptyString()) {
                        // 登录成功
                        SaveUserData.saveUser(this@LoginActivity, it.data)
                        showToast("登录成功")
                        EventBus.getDefault().post(
                            UserInfoEvent(loginSuccess = true)
                        )
                        finish()
                    } else {
                        ARouter.getInstance().build("/activity/on_key_login")
                            .withString("mSocialType", socialType)
                            .withString("mAccessToken", it.data.access_token)
                            .navigation()

                        // The permission request runs after that navigation. If any permission is
                        // denied, the binding_phone route is also opened with the same arguments;
                        // if all are granted, nothing more happens here.
                        PermissionX.init(this@LoginActivity)
                            .permissions(
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_PHONE_STATE"
                            )
                            .request { allGranted, grantedList, deniedList ->
                                if (!allGranted) {
                                    ARouter.getInstance().build("/activity/binding_phone")
                                        .withString("mSocialType", socialType)
                                        .withString("mAccessToken", it.data.access_token)
                                        .navigation()
                                }
                            }
                    }

                }
            }
        }
    }

    override fun initViews() {
        val mUMShareAPI = UMShareAPI.get(this)
        val config = UMShareConfig()
        // Requires authorisation when UMeng fetches user info, and is applied before any social
        // button can be used.
        config.isNeedAuthOnGetUserInfo(true)
        mUMShareAPI.setShareConfig(config)
        WeiboManager.getInstance().init(this)//init  wb
        BarUtils.transparentStatusBar(this)
        // Guarded because EventBus throws if the same subscriber registers twice; the matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolBar)
        binding.passwordEyeIbtn.setOnClickListener {
            // The button's selected state records which mode is on: selected shows the password in
            // plain text, unselected masks it.
            it.isSelected = !it.isSelected
            binding.passwordEt.transformationMethod = if (it.isSelected)
                HideReturnsTransformationMethod.getInstance()
            else
                PasswordTransformationMethod.getInstance()
        }

        binding.registerTv.setOnClickListener {
            ARouter.getInstance().build("/activity/register")
                .navigation()
        }

        binding.loginBtn.setOnClickListener {
            // Uses the strict check (checkStatus false). Loading is shown and login is sent only
            // after the dialog reports success, with the value its listener supplies as the third
            // argument.
            if (checkInput(binding, false)) {
                XPopup.Builder(this)
                    .asCustom(
                        DXDialog(this)
                            .apply {
                                setMDXSuccesListener {
                                    showLoading("登录中...")
                                    viewModel.login(
                                        binding.phoneEt.text.toString(),
                                        binding.passwordEt.text.toString(),
                                        it
                                    )
                                }
                            })
                    .show()
            }
        }

        binding.wechatIbtn.setOnClickListener {
            // Social logins check only the agreement box. The WeChat reply does not return here;
            // it arrives as a WeChatEvent handled by onMessageEvent.
            if (checkInput(binding)) {
                showLoading()
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                wxApi.sendReq(req)
            }
        }

        binding.qqIbtn.setOnClickListener {
            if (checkInput(binding)) {
                // When a QQ session is already valid, the tap does nothing and no loading is
                // shown.
                if (!mTencent.isSessionValid) {
                    showLoading()
                    mTencent.login(this, "all", this)
                }
            }
        }

        binding.weiboIbtn.setOnClickListener {
            if (checkInput(binding)) {
                if (wbApi.isWBAppInstalled()) {
                    showLoading()
                    wbApi.authorizeClient(
                        this,
                        object : WbAuthListener {
                            override fun onComplete(oauth2AccessToken: Oauth2AccessToken) {
                                socialType = "weibo"
                                LogUtils.d("oauth2AccessToken received")
                                // Weibo supplies an access token, so the code argument is empty,
                                // and a null token becomes an empty string.
                                viewModel.thirdLogin(
                                    socialType,
                                    "",
                                    oauth2AccessToken.accessToken ?: ""
                                )
                            }

                            override fun onError(uiError: WbUiError) {
                                hideLoading()
                            }

                            override fun onCancel() {
                                hideLoading()
                            }

                        }
                    )
                } else {
                    ToastUtils.showShort("请安装新浪微博app")
                }
            }
        }
        // 忘记密码
        binding.forgetPasswordTv.setOnClickListener {
            ARouter.getInstance().build("/activity/forget_password")
                .navigation()
        }
        //一键登录
        binding.phoneIbtn.setOnClickListener {
            ARouter.getInstance().build("/activity/on_key_login").navigation()
        }
        // 协议勾选
        binding.protocolCb.checkedChanges()
            .subscribe {
                // RxBinding's checkedChanges and textChangeEvents emit the current value on
                // subscribe, so the button state is computed once at start and then after every
                // change.
                updateLoginButton(binding)
            }
        //编辑框动态监听变化
        binding.phoneEt.textChangeEvents()
            .subscribe {
                updateLoginButton(binding)
            }
        binding.passwordEt.textChangeEvents()
            .subscribe {
                updateLoginButton(binding)
            }
    }

    private fun updateLoginButton(binding: ActivityLoginBinding) {
        // isSelected only changes the button's appearance. The click handler still runs
        // checkInput, so an unselected button can still be tapped.
        binding.loginBtn.isSelected = (binding.phoneEt.text.toString().isNotEmptyString()
                && binding.passwordEt.text.toString().isNotEmptyString()
                && binding.protocolCb.isChecked) // 协议勾选
    }

    /**
     * 登录框输入校验
     */
    private fun checkInput(binding: ActivityLoginBinding, checkStatus: Boolean = true): Boolean {
        // With checkStatus true (the social buttons), only the agreement box matters. With false,
        // the box, phone, password and minimum length are checked in that order, and the first
        // failure shows its toast. Example: a checked box, a phone number and password 12345 fail
        // on length 5 < 6; no upper length limit is enforced.
        return if (checkStatus) {
            if (!binding.protocolCb.isChecked) {
                showToast("请先同意用户协议")
                false
            } else {
                true
            }
        } else if (!binding.protocolCb.isChecked) {
            showToast("请先同意用户协议")
            false
        } else if (binding.phoneEt.text.toString().isEmpty()) {
            showToast("请先输入手机号码")
            false
        } else if (binding.passwordEt.text.toString().isEmpty()) {
            showToast("请先输入密码")
            false
        } else if (binding.passwordEt.text.toString().length < 6) {
            showToast("密码为6~16位的数字、字母")
            false
        } else {
            true
        }
    }

    private class WeChatRefreshReceiver constructor(private val activity: LoginActivity) :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Reading wxApi here reaches the activity's lazily built instance, so the app id is
            // registered again on each refresh broadcast.
            activity.wxApi.registerApp("YOUR_WECHAT_APP_ID")
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result goes to UMeng, Weibo and QQ without checking requestCode. Weibo's
        // authorizeCallback and Tencent.onActivityResultData are how the authorization listeners
        // above receive their outcomes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        //新浪回调
        wbApi.authorizeCallback(this, requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
    }

    override fun onWarning(p0: Int) {
        hideLoading()
    }

    override fun onComplete(response: Any) {
        hideLoading()
        LogUtils.d("QQLoginResultBean received")
        // The response is turned into a string and read as JSON into QQLoginResultBean. With an
        // empty access_token, no login request is made and loading is already hidden.
        val qqLoginResultBean = Gson().fromJson(response.toString(), QQLoginResultBean::class.java)
        if (qqLoginResultBean.access_token.isNotEmptyString()) {
            socialType = "qq"
            viewModel.thirdLogin(socialType, "", qqLoginResultBean.access_token)
        }

    }

    override fun onCancel() {
        hideLoading()
    }

    override fun onError(e: UiError) {
        hideLoading()
        // Only logged; the user sees no message beyond the loading indicator disappearing.
        LogUtils.d("onError:code:" + e.errorCode + ", msg:"
                + e.errorMessage + ", detail:" + e.errorDetail)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserInfoEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WeChatEvent) {
        hideLoading()
        if (event.code.isNotEmptyString()) {
            showLoading("登录中...")
            socialType = "weixin"
            viewModel.thirdLogin(socialType, event.code, "")
        }
    }

    override fun onDestroy() {
        // Unregisters from EventBus before the base class tears down, then releases the UMeng and
        // Weibo resources.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        UMShareAPI.get(this).release()
        WeiboManager.getInstance().release()
    }
}
