/*
 * Configures the phone-number one-tap auth page for OneKeyLoginActivity and reacts to its UI
 * clicks. The constructor stores the activity, the auth helper and an optional social type and
 * access token. configureAuthPage registers handleAuthAction as the click listener, clears the
 * previously registered XML and view configs, builds an AuthUIConfig and hands it to the helper.
 * Whether socialType is empty is the switch that runs through both paths. Empty gives login
 * wording and a plain finish. A non-empty value gives binding wording, and the handler then routes
 * to the binding-phone screen with the social type and token.
 */
package com.taltedex.pushbook.ui.mine.config;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.base.ConstBean;
import com.taltedex.pushbook.ui.mine.activity.OneKeyLoginActivity;

public class OneKeyLoginConfigurer {
    private final String screenStyleName = "全屏竖屏样式";
    public OneKeyLoginActivity activity;
    public Context context;
    public String socialType;
    public String accessToken;


    public PhoneNumberAuthHelper authHelper;

    public OneKeyLoginConfigurer(OneKeyLoginActivity loginActivity, PhoneNumberAuthHelper auth, String socialType, String accessToken) {
        activity = loginActivity;
        this.socialType = socialType;
        this.accessToken = accessToken;
        context = activity.getApplicationContext();
        authHelper = auth;
    }


    /**
     * For "700001" it navigates to the binding-phone route only when socialType is non-empty,
     * passing socialType and accessToken, and finishes the activity either way. For "700000" it
     * first calls quitLoginPage and then finishes. Any other code falls through the switch without
     * doing anything.
     */
    private void handleAuthAction(String code, Context context, String jsonString) {
        switch (code) {
            case "700001":
                if (!TextUtils.isEmpty(socialType)) {
                    ARouter.getInstance().build("/activity/binding_phone")
                            .withString("mSocialType", socialType)
                            .withString("mAccessToken", accessToken)
                            .navigation();
                }
                activity.finish();
                break;
            case "700000":
                authHelper.quitLoginPage();
                activity.finish();
                break;
        }
    }


    public void configureAuthPage() {
        // The listener is registered before the helper's registered XML and view configs are
        // cleared, and setAuthUIConfig at the end applies the page settings built below.
        authHelper.setUIClickListener(this::handleAuthAction);
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        int screenOrientation;
        // Only API level 26 gets orientation value 3; every other level gets 7.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = 3;
        } else {
            screenOrientation = 7;
        }
        // The button, switch-account and nav texts use the same TextUtils.isEmpty(socialType) test
        // as handleAuthAction. The page therefore shows binding wording exactly when the handler
        // would open the binding-phone route.
        AuthUIConfig uiConfig = new AuthUIConfig.Builder()
                //设置授权页服务条款
                .setAppPrivacyOne("《推书君服务协议》", ConstBean.instance.getServiceUrl())
                .setAppPrivacyTwo("《隐私协议》", ConstBean.instance.getPrivacyUrl())
                .setLogBtnText(TextUtils.isEmpty(socialType) ? "本机号码一键登录" : "本机号码一键绑定")
                .setAppPrivacyColor(Color.GRAY, ContextCompat.getColor(activity, R.color.tsj_colorPrimary_dark))
                .setSwitchAccHidden(false)
                .setSwitchAccText(TextUtils.isEmpty(socialType) ? "其他方式登录" : "其他方式绑定")
                .setSwitchAccTextSizeDp(12)
                .setSwitchAccTextColor(ContextCompat.getColor(activity, R.color.tsj_colorPrimary_dark))
                .setLogoImgDrawable(ContextCompat.getDrawable(activity, R.mipmap.onkey_logo))
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_button_bg_gradient_primary_26))
                .setNavColor(Color.TRANSPARENT)
                .setNavText(TextUtils.isEmpty(socialType) ? "手机号登录" : "手机号绑定")
                .setWebNavColor(Color.TRANSPARENT)
                .setWebNavTextColor(Color.BLACK)
                .setWebNavReturnImgDrawable(ContextCompat.getDrawable(activity, R.mipmap.arrow_black))
                .setNavTextColor(Color.BLACK)
                .setStatusBarUIFlag(1)
                .setNavReturnImgDrawable(ContextCompat.getDrawable(activity, R.mipmap.arrow_black))
                .setStatusBarColor(Color.TRANSPARENT)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setHiddenLoading(true)
                .setWebNavTextSizeDp(20)
                .setPageBackgroundPath("top_bg_green")
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation)
                .create();
        authHelper.setAuthUIConfig(uiConfig);
    }

}
