/*
 * Stand-in for the Aliyun number-authentication SDK's TokenResultListener, written for this
 * project's calls. Both callbacks receive a TokenRet as JSON (see TokenRet.fromJson).
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
