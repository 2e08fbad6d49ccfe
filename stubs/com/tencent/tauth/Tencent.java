/*
 * Stand-in for the QQ SDK's Tencent entry point (com.tencent.tauth), written for this project's
 * calls. QQ sign-in is not available in this build: there is never a valid session, and login
 * reports an error to its listener (on the main thread) instead of signing anyone in.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    /** Error code used for "QQ sign-in is not available here". */
    public static final int ERROR_NOT_AVAILABLE = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public boolean isSessionValid() {
        return false;
    }

    /** Reports that QQ sign-in is unavailable; returns the error code. */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                    new UiError(ERROR_NOT_AVAILABLE, "QQ登录不可用", "QQ SDK is not part of this build")));
        }
        return ERROR_NOT_AVAILABLE;
    }

    /** No QQ request is ever pending, so no result is handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
                                               IUiListener listener) {
        return false;
    }
}
