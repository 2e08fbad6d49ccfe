/*
 * Stand-in for the Aliyun number-authentication SDK's AuthUIConfig, written for this project's
 * calls: the auth page's look, built with a Builder. Each setter records its value under its own
 * name (without "set"); get(name) reads it back. This build never shows the auth page.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** A recorded value, e.g. get("LogBtnText"); null when it was not set. */
    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            // Name and link are kept as one "name|url" string, a format only this stub uses; get
            // cannot split them back apart when the name itself contains "|".
            return put("AppPrivacyOne", name + "|" + url);
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("AppPrivacyTwo", name + "|" + url);
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            // Both colours go into one int array, base colour first, so get("AppPrivacyColor")
            // returns an int[] rather than an int.
            return put("AppPrivacyColor", new int[]{baseColor, linkColor});
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return put("VendorPrivacyPrefix", prefix);
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return put("VendorPrivacySuffix", suffix);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("PrivacyState", checked);
        }

        public Builder setCheckboxHidden(boolean hidden) {
            return put("CheckboxHidden", hidden);
        }

        public Builder setLogBtnText(String text) {
            return put("LogBtnText", text);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            return put("LogBtnBackgroundDrawable", drawable);
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return put("LogBtnBackgroundPath", path);
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return put("SwitchAccHidden", hidden);
        }

        public Builder setSwitchAccText(String text) {
            return put("SwitchAccText", text);
        }

        public Builder setSwitchAccTextSizeDp(int sizeDp) {
            return put("SwitchAccTextSizeDp", sizeDp);
        }

        public Builder setSwitchAccTextColor(int color) {
            return put("SwitchAccTextColor", color);
        }

        public Builder setLogoHidden(boolean hidden) {
            return put("LogoHidden", hidden);
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            return put("LogoImgDrawable", drawable);
        }

        public Builder setLogoImgPath(String path) {
            return put("LogoImgPath", path);
        }

        public Builder setSloganHidden(boolean hidden) {
            return put("SloganHidden", hidden);
        }

        public Builder setNumberSizeDp(int sizeDp) {
            return put("NumberSizeDp", sizeDp);
        }

        public Builder setNumberColor(int color) {
            return put("NumberColor", color);
        }

        public Builder setNavHidden(boolean hidden) {
            return put("NavHidden", hidden);
        }

        public Builder setNavColor(int color) {
            return put("NavColor", color);
        }

        public Builder setNavText(String text) {
            return put("NavText", text);
        }

        public Builder setNavTextColor(int color) {
            return put("NavTextColor", color);
        }

        public Builder setNavReturnImgDrawable(Drawable drawable) {
            return put("NavReturnImgDrawable", drawable);
        }

        public Builder setWebNavColor(int color) {
            return put("WebNavColor", color);
        }

        public Builder setWebNavTextColor(int color) {
            return put("WebNavTextColor", color);
        }

        public Builder setWebNavTextSizeDp(int sizeDp) {
            return put("WebNavTextSizeDp", sizeDp);
        }

        public Builder setWebNavReturnImgDrawable(Drawable drawable) {
            return put("WebNavReturnImgDrawable", drawable);
        }

        public Builder setWebNavReturnImgPath(String path) {
            return put("WebNavReturnImgPath", path);
        }

        public Builder setWebViewStatusBarColor(int color) {
            return put("WebViewStatusBarColor", color);
        }

        public Builder setWebSupportedJavascript(boolean supported) {
            return put("WebSupportedJavascript", supported);
        }

        public Builder setStatusBarColor(int color) {
            return put("StatusBarColor", color);
        }

        public Builder setStatusBarUIFlag(int flag) {
            return put("StatusBarUIFlag", flag);
        }

        public Builder setLightColor(boolean light) {
            return put("LightColor", light);
        }

        public Builder setHiddenLoading(boolean hidden) {
            return put("HiddenLoading", hidden);
        }

        public Builder setPageBackgroundPath(String path) {
            return put("PageBackgroundPath", path);
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            // Kept as a String array with the enter animation first; nothing in this stub ever
            // plays it.
            return put("AuthPageActIn", new String[]{enterAnim, exitAnim});
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return put("AuthPageActOut", new String[]{enterAnim, exitAnim});
        }

        public Builder setScreenOrientation(int orientation) {
            return put("ScreenOrientation", orientation);
        }
    }
}
