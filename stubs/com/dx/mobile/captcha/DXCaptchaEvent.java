/*
 * Stand-in for the DingXiang captcha's events (com.dx.mobile.captcha.DXCaptchaEvent), written for
 * this project's calls: how a challenge of the stand-in DXCaptchaView ended.
 */
package com.dx.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS,
    DXCAPTCHA_FAIL
}
