/*
 * Stand-in for the Aliyun number-authentication SDK's TokenRet, written for this project's calls:
 * the result passed to TokenResultListener as JSON, with code, msg and token.
 */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    /**
     * Only code, msg and token are carried, while the SDK's TokenRet has further fields, so JSON
     * built here lacks them.
     */
    private String code;
    private String msg;
    private String token;

    public TokenRet() {
    }

    public TokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    /** Parses a result; null for null or malformed input. */
    public static TokenRet fromJson(String json) {
        if (json == null) return null;
        try {
            JSONObject object = new JSONObject(json);
            return new TokenRet(object.optString("code", null), object.optString("msg", null),
                    object.optString("token", null));
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
            if (token != null) object.put("token", token);
        } catch (JSONException ignored) {
            // put only fails on non-finite numbers
        }
        return object.toString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "TokenRet{code='" + code + "', msg='" + msg + "'}";
    }
}
