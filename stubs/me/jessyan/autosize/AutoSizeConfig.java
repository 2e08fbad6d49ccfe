/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), written for this project's
 * calls: the global switches, and the system density values recorded the first time densities are
 * adapted (so they can be scaled from the original values, not from already-adapted ones).
 */
package me.jessyan.autosize;

import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean excludeFontScale;
    private boolean customFragment;
    private float initDensity = -1f;
    private float initScaledDensity = -1f;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** When true, text ignores the user's font-size setting (scaledDensity equals density). */
    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    /** Whether fragments may declare their own design size. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    synchronized void recordInitialDensity(DisplayMetrics metrics) {
        if (initDensity <= 0) {
            initDensity = metrics.density;
            initScaledDensity = metrics.scaledDensity;
        }
    }

    float getInitDensity() {
        return initDensity;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }
}
