/*
 * Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth), written for this
 * project's calls. One-tap login needs the carrier's gateway and a SIM, which this build does not
 * have, so this helper never signs anyone in: the environment check reports "not available" and
 * every token request ends in TokenResultListener.onTokenFailed with a failure TokenRet. The page
 * configuration calls are kept so the app's setup code runs unchanged.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /** Code the SDK uses when the device cannot use one-tap login (no SIM card). */
    public static final String CODE_NO_SIM = "600007";
    public static final String MESSAGE_UNAVAILABLE = "本机号码一键登录不可用（无SIM卡或此环境不支持）";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String authSdkInfo;

    private PhoneNumberAuthHelper() {
    }

    /** The shared helper; the listener replaces any earlier one. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context,
                                                                 TokenResultListener listener) {
        // The context is never used here, unlike the SDK, which needs it to set itself up.
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        // The key is only stored and never checked here, whereas the SDK needs a valid key before
        // any authentication works.
        authSdkInfo = info;
    }

    /** Always false here: there is no carrier gateway to authenticate against. */
    public boolean checkEnvAvailable() {
        reporter.log("checkEnvAvailable: not available");
        return false;
    }

    /**
     * Asks for a login token. No auth page is shown; the listener is told on the main thread that
     * the request failed.
     */
    public void getLoginToken(Context context, int timeoutMillis) {
        // timeoutMillis is ignored and the failure is posted at once, whereas the SDK opens its
        // page and waits up to that timeout.
        reporter.log("getLoginToken: failing, one-tap login is not available");
        final String failure = new TokenRet(CODE_NO_SIM, MESSAGE_UNAVAILABLE, null).toJson();
        mainHandler.post(() -> {
            TokenResultListener listener = authListener;
            if (listener != null) listener.onTokenFailed(failure);
        });
    }

    /** No auth page is ever open, so there is nothing to close. */
    public void quitLoginPage() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** This stand-in keeps no registered views; provided because the app clears them. */
    public void removeAuthRegisterViewConfig() {
    }
}
