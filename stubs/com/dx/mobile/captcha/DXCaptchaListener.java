/*
 * Stand-in for the DingXiang captcha's listener (com.dx.mobile.captcha.DXCaptchaListener), written
 * for this project's calls. On DXCAPTCHA_SUCCESS, args holds the captcha token under "token".
 */
package com.dx.mobile.captcha;

import android.view.View;

import java.util.Map;

public interface DXCaptchaListener {
    void onEvent(View view, DXCaptchaEvent event, Map<String, String> args);
}
