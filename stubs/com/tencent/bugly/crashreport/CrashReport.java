// Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport), written for this project's
// calls. The real one sends reports to its vendor's servers and installs a handler that ends the
// process; here a caught exception is only logged, so nothing leaves the machine.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static final String TAG = "CrashReport";
    private static boolean initialized;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        initialized = true;
    }

    /**
     * Does nothing here, while Bugly's version marks reports from this device as coming from a
     * development device.
     */
    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    public static void postCatchedException(Throwable throwable) {
        if (initialized) {
            Log.w(TAG, "caught exception", throwable);
        }
    }
}
