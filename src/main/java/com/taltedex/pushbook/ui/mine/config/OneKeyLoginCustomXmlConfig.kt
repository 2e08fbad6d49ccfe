/*
 * Customizes the one-key phone number login page driven by PhoneNumberAuthHelper.
 * configureLoginPage first clears earlier XML and view registrations on the helper, then registers
 * a custom layout whose toolbar is wired up by ToolbarDelegate, and finally applies an
 * AuthUIConfig covering the privacy links, button styling, hidden default widgets, colors,
 * animations and screen orientation. The helper's back action in ToolbarDelegate both closes the
 * auth page and finishes the host activity.
 */
package com.taltedex.pushbook.ui.mine.config

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.taltedex.baselib.widget.BaseToolBar
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean

class OneKeyLoginCustomXmlConfig {

    fun configureLoginPage(activity: Activity, mAuthHelper: PhoneNumberAuthHelper) {
        //自定义登录页面
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()
        // Exactly on Android 8.0 (API 26) the page uses BEHIND, taking the orientation of the
        // activity beneath it; every other version uses sensor portrait.
        var screenOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // The custom layout carries its own toolbar, and ToolbarDelegate hooks into it once the
        // page's view is created.
        mAuthHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_on_key_login, ToolbarDelegate(mAuthHelper, activity))
                .build()
        )
        // The privacy checkbox is shown and starts unchecked, while the default nav bar, logo,
        // slogan and switch-account entry are hidden, leaving the custom layout's toolbar as the
        // only navigation.
        mAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne("《推书君服务协议》", ConstBean.serviceUrl)
                .setAppPrivacyTwo("《隐私协议》", ConstBean.privacyUrl)
                .setLogBtnText("本机号码一键登录")
                .setAppPrivacyColor(
                    Color.GRAY,
                    Color.parseColor("#4CAF50")
                ).setNavHidden(true).setLogoHidden(true).setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setLogBtnBackgroundDrawable(
                    activity.resources.getDrawable(R.drawable.shape_button_bg_green_360)
                )
                .setPrivacyState(false).setCheckboxHidden(false).setLightColor(true)
                .setWebViewStatusBarColor(Color.WHITE).setStatusBarColor(Color.TRANSPARENT)
                .setWebNavColor(Color.WHITE)
                .setWebSupportedJavascript(true)
                .setWebNavTextColor(Color.BLACK)
                .setNavColor(Color.parseColor("#026ED2"))
                .setStatusBarColor(Color.parseColor("#026ED2"))
                .setWebNavReturnImgPath("arrow_black")
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(20)
                .setNumberColor(Color.BLACK)
                .setHiddenLoading(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create()
        )
    }
    /**
     * Gives the custom layout's toolbar a back button that leaves the login flow entirely.
     */
    class ToolbarDelegate(private val authHelper: PhoneNumberAuthHelper, private val activity: Activity) : AbstractPnsViewDelegate() {
        override fun onViewCreated(view: View) {
            // The cast throws if the inflated layout lacks baseToolBar or it is not a BaseToolBar.
            val baseToolBar = findViewById(R.id.baseToolBar) as BaseToolBar
            // The status bar flag lets content draw under the status bar, so the toolbar is pushed
            // down by the bar's height.
            BarUtils.addMarginTopEqualStatusBarHeight(baseToolBar)
            baseToolBar.setOnLeftImageClickListener {
                // Quitting the auth page alone would return to the host activity, so the activity
                // is finished as well.
                authHelper.quitLoginPage()
                activity.finish()
            }
        }
    }
}
