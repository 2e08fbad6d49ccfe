/*
 * Stand-in for the Weibo SDK's factory (com.sina.weibo.sdk.openapi.WBAPIFactory), written for this
 * project's calls. Weibo sign-in is not part of this build: the API it makes finds no Weibo app
 * installed, and a sign-in request reports an error instead of signing anyone in. It loads no
 * native library.
 */
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;

public final class WBAPIFactory {
    /** Error code for "Weibo sign-in is not available here". */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new UnavailableWeibo();
    }

    private static final class UnavailableWeibo implements IWBAPI {
        private AuthInfo authInfo;

        @Override
        public void registerApp(Context context, AuthInfo authInfo) {
            this.authInfo = authInfo;
        }

        @Override
        public boolean isWBAppInstalled() {
            return false;
        }

        @Override
        public void authorizeClient(Activity activity, WbAuthListener listener) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                        new UiError(ERROR_NOT_AVAILABLE, "微博登录不可用", "Weibo SDK is not part of this build")));
            }
        }

        /** No Weibo request is ever pending, so there is no result to handle. */
        @Override
        public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
        }
    }
}
