/*
 * Stand-in for the Aliyun number-authentication SDK's AuthUIControlClickListener, written for this
 * project's calls: clicks on the auth page's controls, identified by code.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
