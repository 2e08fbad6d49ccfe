/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), written for this project's calls.
 * No share or sign-in platform is connected in this build, so no request is ever pending:
 * activity results are not for it and release only drops the settings.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config == null ? new UMShareConfig() : config;
    }

    public UMShareConfig getShareConfig() {
        return shareConfig;
    }

    /** Forwarded results would finish a pending platform request; there never is one here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        shareConfig = new UMShareConfig();
    }
}
