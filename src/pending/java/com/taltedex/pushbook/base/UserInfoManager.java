package com.taltedex.pushbook.base;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.taltedex.pushbook.ui.mine.model.UserInfoBean;

import x4.d_2;
import x4.e_2;

public final class UserInfoManager {
    @d_2
    public static final UserInfoManager INSTANCE = new UserInfoManager();
    @e_2
    private static UserInfoBean userInfo;

    private UserInfoManager() {
    }

    @e_2
    public final UserInfoBean getUserInfo() {
        // Reads from MMKV on the first call only. A missing or unparsable entry leaves null, so
        // later calls retry the read.
        if (userInfo == null) {
            UserInfoBean t = null;
            try {
                t = new Gson().fromJson(MMKV.defaultMMKV().decodeString("mmkv_tsj_user_info_key"), UserInfoBean.class);
            } catch (Exception ignored) {
            }
            userInfo = t;
        }
        return userInfo;
    }

    public final void setUserInfo(@e_2 UserInfoBean userInfo) {
        UserInfoManager.userInfo = userInfo;
        // Gson writes a null bean as the text "null", which reads back as null.
        MMKV.defaultMMKV().encode("mmkv_tsj_user_info_key", new Gson().toJson(userInfo));
    }
}
