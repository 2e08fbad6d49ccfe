/*
 * Converts between dp, sp and px, and reports screen, status bar and navigation bar sizes from the
 * application context's display metrics and framework resources. The decor-view methods are the
 * ones that read a specific Activity window. Layout helpers derive item and cover widths from the
 * full screen width minus dp margins. Navigation bar presence combines a framework bool resource
 * with a system-property override read through reflection.
 */
package com.taltedex.pushbook.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.taltedex.baselib.base.BaseApplication;

import java.lang.reflect.Method;

/**
 * 屏幕(像素、dp、密度、状态栏、导航栏等)相关信息获取
 */
public class ScreenUtils {


    /**
     * dp转px
     */
    public static int dp2px(int dpVal) {
        // applyDimension returns a float that the cast truncates. At density 2.75, 16dp gives
        // 44.0, which becomes 44.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getDisplayMetrics2());
    }

    /**
     * Converts dp to px to sp, truncating at each step, so the result can fall one below the
     * input.
     */
    public static int dp2sp(int dp) {
        return px2sp(dp2px(dp));
    }

    /**
     * 获取屏幕宽高（像素）
     */
    public static int[] getScreenSize() {
        DisplayMetrics dm = getDisplayMetrics2();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getThirdScreenWidth() {
        return getScreenSize()[0] / 3;
    }

    public static DisplayMetrics getDisplayMetrics2() {
        Resources resources = BaseApplication.Companion.getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm;
    }


    /**
     * Subtracts columnCount + 1 gaps of 16dp, covering both edges and each gap between items. At
     * 1080px width and density 3, 3 columns give (1080 − 4·48)/3 = 296. Zero columns throw
     * ArithmeticException.
     */
    public static int calcItemWidth(int columnCount) {
        DisplayMetrics dm = getDisplayMetrics2();
        return (dm.widthPixels - (columnCount + 1) * dp2px(16)) / columnCount;
    }

    public static int calcCoverWidth() {
        //dp（封面80dp，两边覆盖距离16dp）
        DisplayMetrics dm = getDisplayMetrics2();
        // Multiplying before dividing keeps integer precision. At 1080px width and density 3,
        // (1080 − 96)·80/343 = 229.
        return (dm.widthPixels - dp2px(32)) * 80 / 343;
    }

    public static int getNavBarHeight() {
        return hasNavigationBar() ? getNavigationBarHeight() : 0;
    }

    /**
     * 获取当前Activity的虚拟导航栏高度
     *
     * @param activity activity
     * @return 导航栏不显示或横屏时为0，否则为导航栏高度
     */
    public static int getActivityNavBarHeight(Activity activity) {
        // Returns the height only when the bar is visible and the requested orientation is not
        // exactly SCREEN_ORIENTATION_LANDSCAPE. Other landscape constants still return the height.
        if (!BarUtils.isNavBarVisible(activity)) {
            //导航不显示 ，取不到该值
            return 0;
        } else {
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                return getNavigationBarHeight();
            }
        }
        return 0;

    }


    public static int getNavigationBarHeight() {
        int result = 0;
        Resources r = BaseApplication.Companion.getContext().getResources();
        int id = r.getIdentifier("navigation_bar_height", "dimen", "android");
        // 0 when the framework dimen is absent or hasNavigationBar reports no bar.
        if (id > 0 && hasNavigationBar()) {
            result = r.getDimensionPixelSize(id);
        }

        return result;
    }

    public static int getScreenHeight() {
        return getScreenSize()[1];
    }

    public static int[] getDecorViewSize(AppCompatActivity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // A decor view that has not been laid out yet reports 0 for both values.
        return new int[]{decorView.getWidth(), decorView.getHeight()};
    }

    public static int getScreenWidth() {
        return getScreenSize()[0];
    }

    public static int getDecorViewWidth(AppCompatActivity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        return decorView.getWidth();
    }

    /**
     * @param columnCount 列数
     * @return 每个item的宽度
     */
    public static int calcItemWidthWithGap(int columnCount) {
        DisplayMetrics dm = getDisplayMetrics2();
        // Subtracts columnCount − 1 gaps of 10dp plus 16dp on each side. At 1080px width and
        // density 3, 3 columns give (1080 − 60 − 96)/3 = 308.
        return (dm.widthPixels - (columnCount - 1) * dp2px(10) - dp2px(16 + 16)) / columnCount;
    }


    /**
     * 获取状态栏高度
     *
     * @return status bar height(px)
     */
    public static int getStatusBarHeight() {
        Resources resources = BaseApplication.Companion.getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // A missing resource id of 0 makes getDimensionPixelSize throw NotFoundException.
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }


    public static int getThumbWidth() {
        //屏幕宽度的1/3.66
        DisplayMetrics dm = getDisplayMetrics2();
        // The result is truncated: 1080 gives 295.
        return (int) (dm.widthPixels / 3.66);
    }


    public static int px2dp(int pxValue) {
        DisplayMetrics dm = getDisplayMetrics2();
        final float scale = dm.density;
        // Truncates toward zero: 100px at density 3 gives 33.
        return (int) (pxValue / scale);
    }

    public static int px2sp(int pxValue) {
        DisplayMetrics dm = getDisplayMetrics2();
        final float fontScale = dm.scaledDensity;
        return (int) (pxValue / fontScale);
    }


    public static int sp2px(int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, getDisplayMetrics2());
    }

    /**
     * Starts from the framework bool config_showNavigationBar, defaulting to false when that
     * resource is absent. The system property then overrides it.
     */
    public static boolean hasNavigationBar() {
        Resources resources = BaseApplication.Companion.getContext().getResources();
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        if (resourceId > 0) {
            hasNavigationBar = resources.getBoolean(resourceId);
        }
        // If the reflective lookup fails, the resource-based answer is kept.
        try {
            // 系统属性 qemu.hw.mainkeys 可覆盖配置："1" 无导航栏，"0" 有导航栏
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

}
