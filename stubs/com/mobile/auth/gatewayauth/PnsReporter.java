/*
 * Stand-in for the Aliyun number-authentication SDK's PnsReporter, written for this project's
 * calls: only the logging switch.
 */
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class PnsReporter {
    private boolean loggerEnabled;

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }

    void log(String message) {
        if (loggerEnabled) Log.d("PhoneNumberAuth", message);
    }
}
