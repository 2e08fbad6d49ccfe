/*
 * Wraps the Weibo SDK's IWBAPI in a lazily created, process-wide singleton. init builds an
 * AuthInfo from the class's key, redirect URI and secret, then creates the API object and
 * registers it with that info. login starts client authorization when the Weibo app is installed
 * and otherwise shows a toast, and release drops the reference.
 */
package com.taltedex.pushbook.base;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

/**
 * 微博管理类
 */
public class WeiboManager {

    private static final String APP_KEY = "YOUR_WEIBO_APP_KEY";        // 替换为你的APP KEY
    private static final String REDIRECT_URI = "http://";    // 替换为你的重定向URI
    private static final String APP_SECRET = "YOUR_WEIBO_APP_SECRET";
    private static volatile WeiboManager instance;
    private IWBAPI wbApi;

    private WeiboManager() {

    }

    /**
     * 获取实例
     */
    public static WeiboManager getInstance() {
        // Double-checked locking: the unlocked check skips the monitor once the instance exists,
        // and the second check inside the lock stops two racing threads from each creating one.
        // The volatile field makes the finished object visible across threads.
        if (instance == null) {
            synchronized (WeiboManager.class) {
                if (instance == null) {
                    instance = new WeiboManager();
                }
            }
        }
        return instance;
    }

    /**
     * 登录
     */
    public void login(Activity activity, WbAuthListener authListener) {
        // wbApi is set only by init and cleared by release, so init must run before login or
        // getWbApi, including again after release.
        if (wbApi.isWBAppInstalled()) {
            wbApi.authorizeClient(activity, authListener);
        } else {
            ToastUtils.showLong("请安装新浪微博app");
        }

    }

    /**
     * 获取对象
     */
    public IWBAPI getWbApi() {
        return wbApi;
    }

    /**
     * 初始化
     */
    public void init(Context context) {

        AuthInfo authInfo = new AuthInfo(context, APP_KEY, REDIRECT_URI, APP_SECRET);
        wbApi = WBAPIFactory.createWBAPI(context);
        wbApi.registerApp(context, authInfo);
    }

    public static final String TAG = "WeiboManager";

    public void release() {
        wbApi = null;
    }
}
