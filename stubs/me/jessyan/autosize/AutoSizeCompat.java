/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize), written for this project's
 * calls: re-applies the "design size" density to a Resources object, so that sizeInDp dp span the
 * screen's width (isBaseOnWidth true) or height (false).
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) return;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        config.recordInitialDensity(metrics);

        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float targetDensity = screenSize / sizeInDp;
        float fontScale = config.isExcludeFontScale()
                ? 1f : config.getInitScaledDensity() / config.getInitDensity();
        metrics.density = targetDensity;
        metrics.scaledDensity = targetDensity * fontScale;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
    }
}
