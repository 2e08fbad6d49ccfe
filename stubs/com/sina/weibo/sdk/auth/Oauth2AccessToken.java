/*
 * Stand-in for the Weibo SDK's access token (com.sina.weibo.sdk.auth.Oauth2AccessToken), written
 * for this project's calls. Weibo sign-in is not part of this build, so no token is ever handed out.
 */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private String accessToken = "";

    public String getAccessToken() {
        return accessToken;
    }

    protected void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
