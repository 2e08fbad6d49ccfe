/*
 * Stand-in for Umeng share's UMShareConfig (com.umeng.socialize), written for this project's
 * calls: share/sign-in settings handed to UMShareAPI.
 */
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    /** Whether fetching a user's profile asks for authorization first. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }

    public boolean isNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
