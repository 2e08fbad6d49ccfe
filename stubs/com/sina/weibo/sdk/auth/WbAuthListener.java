/*
 * Stand-in for the Weibo SDK's sign-in callback (com.sina.weibo.sdk.auth.WbAuthListener), written
 * for this project's calls.
 */
package com.sina.weibo.sdk.auth;

import com.sina.weibo.sdk.common.UiError;

public interface WbAuthListener {
    void onComplete(Oauth2AccessToken token);

    void onError(UiError error);

    void onCancel();
}
