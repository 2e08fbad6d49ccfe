/*
 * Decides which screen follows launch, then closes itself. A stored MMKV flag, read with default
 * true, picks the path. When the flag is set, a BeginDialog that cannot be dismissed reports a
 * Boolean. When it is clear, the user id from UserInfoManager decides whether MySettingModel is
 * asked for the book preference, and its result chooses between the preference screen and
 * MainActivity. Every branch ends with finish.
 */
package com.taltedex.pushbook.ui.base

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivitySplashBinding
import com.taltedex.pushbook.logic.model.MySettingModel
import com.taltedex.pushbook.ui.dialog.BeginDialog
import com.taltedex.pushbook.ui.mine.model.BookPreferenceBean
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

@Route(path = "/activity/splash")
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    /**
     * The viewModels delegate creates this lazily and scopes it to this activity, and only the
     * logged-in branch touches it.
     */
    private val settingModel by viewModels<MySettingModel>()

    override fun initViews() {
        setTheme(R.style.PushBookTheme)
        // First launch shows the BeginDialog; later launches route by login state and book preference
        if (MMKV.defaultMMKV().decodeBool("mmkv_first_key", true)) {
            // Back presses and outside taps are disabled, so the dialog closes only through its
            // callback.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(BeginDialog(this) {
                    // A true answer opens GuideActivity and initialises the Umeng SDK and the
                    // Weibo platform settings before finishing, while false only finishes.
                    if (it) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                GuideActivity::class.java
                            )
                        )
                        UMConfigure.init(
                            this,
                            "YOUR_UMENG_APP_KEY",
                            "channel",
                            UMConfigure.DEVICE_TYPE_PHONE, ""
                        )
                        val wxappKey = "YOUR_WEIBO_APP_KEY"
                        val wxkey = "YOUR_WEIBO_APP_SECRET"
                        PlatformConfig.setSinaWeibo(wxappKey, wxkey, "http://")
                        // Registers the file provider authority string with the Weibo platform
                        // config.
                        PlatformConfig.setSinaFileProvider("com.taltedex.pushbook.fileprovider")
                        finish()
                    } else {
                        finish()
                    }

                }).show()
        } else {
            // Missing user info and a null user_id both become 0, so either one counts as logged
            // out and skips the preference request.
            if ((UserInfoManager.getUserInfo()?.user_id ?: 0) != 0) {
                // The request is started first, and its result arrives through
                // getUserBookPreferenceLiveData, whose callbacks below pick the next screen.
                settingModel.getUserBookPreference()
                observeResult(settingModel.getUserBookPreferenceLiveData, success = {
                    val bean: BaseResultBean<BookPreferenceBean>? = it.getOrNull()
                    bean?.apply {
                        // A null or empty firstTypeSet opens the first preference screen with
                        // mBegin true, and any entry opens MainActivity. If the bean itself is
                        // null, no screen is started and the activity just finishes.
                        if (data?.firstTypeSet.isNullOrEmpty()) {
                            ARouter.getInstance().build("/activity/book_preference_first")
                                .withBoolean("mBegin", true)
                                .navigation()
                        } else {
                            startActivity(
                                Intent(
                                    this@SplashActivity,
                                    MainActivity::class.java
                                )
                            )
                        }
                    }
                    finish()
                }, successData = {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                    )
                    finish()
                })
            } else {
                startActivity(
                    Intent(
                        this@SplashActivity,
                        MainActivity::class.java
                    )
                )
                finish()
            }
        }

    }

}
