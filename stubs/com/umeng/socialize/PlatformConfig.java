/*
 * Stand-in for Umeng share's PlatformConfig (com.umeng.socialize), written for this project's
 * calls: it records the Sina Weibo keys and file-provider authority. No sharing or sign-in service
 * is connected in this build.
 */
package com.umeng.socialize;

public class PlatformConfig {
    private static String sinaAppKey;
    private static String sinaAppSecret;
    private static String sinaRedirectUrl;
    private static String sinaFileProvider;

    private PlatformConfig() {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        sinaAppKey = appKey;
        sinaAppSecret = appSecret;
        sinaRedirectUrl = redirectUrl;
    }

    public static void setSinaFileProvider(String authority) {
        sinaFileProvider = authority;
    }

    public static String getSinaAppKey() {
        return sinaAppKey;
    }

    public static String getSinaAppSecret() {
        return sinaAppSecret;
    }

    public static String getSinaRedirectUrl() {
        return sinaRedirectUrl;
    }

    public static String getSinaFileProvider() {
        return sinaFileProvider;
    }
}
