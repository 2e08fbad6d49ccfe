/*
 * Tells whether a Context can still be used for loading by finding an Activity, either the context
 * itself or the base of a ContextWrapper, and checking that it is neither finishing nor destroyed.
 */
package com.taltedex.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 判断Glide图片加载是否处于活动状态（Activity状态）
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        }

        // Only one wrapper level is unwrapped, so a wrapper around another wrapper of an Activity
        // falls through to true.
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return !isActivityDestroyed((Activity) baseContext);
            }
        }

        return true; // 非Activity的上下文默认视为有效
    }

    /**
     * 判断Activity是否销毁
     */
    private static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }

        return activity.isFinishing() || activity.isDestroyed();
    }
}
