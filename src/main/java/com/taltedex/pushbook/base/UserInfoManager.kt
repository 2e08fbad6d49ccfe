/*
 * Keeps one in-memory copy of the profile in front of MMKV's default instance: reads fill the
 * cache lazily from the stored JSON, and writes update the cache and the stored JSON together.
 * Every accessor form goes through the userInfo property, so all share the same cache and key.
 */
package com.taltedex.pushbook.base

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * The signed-in user's profile, kept in MMKV as JSON. Callers use it as the property userInfo
 * and through the getter forms getUserInfo()/setUserInfo()/getUserInfoBean()/mUserInfoBean.
 */
object UserInfoManager {
    /**
     * Once non-null it is returned without reading MMKV again, so only writes through userInfo
     * change what callers see.
     */
    private var cachedUserInfo: UserInfoBean? = null

    var userInfo: UserInfoBean?
        get() {
            // Reads from MMKV on the first call only. A missing or unparsable entry leaves null, so
            // later calls retry the read.
            if (cachedUserInfo == null) {
                cachedUserInfo = try {
                    Gson().fromJson(MMKV.defaultMMKV().decodeString("mmkv_tsj_user_info_key"), UserInfoBean::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            return cachedUserInfo
        }
        set(value) {
            cachedUserInfo = value
            // Gson writes a null bean as the text "null", which reads back as null.
            MMKV.defaultMMKV().encode("mmkv_tsj_user_info_key", Gson().toJson(value))
        }

    val mUserInfoBean: UserInfoBean?
        get() = userInfo

    /**
     * The userInfo property already takes the JVM names getUserInfo and setUserInfo, so these
     * functions appear to Java as loadUserInfo and storeUserInfo to avoid a signature clash.
     */
    @JvmName("loadUserInfo")
    fun getUserInfo(): UserInfoBean? = userInfo

    @JvmName("storeUserInfo")
    fun setUserInfo(userInfo: UserInfoBean?) {
        this.userInfo = userInfo
    }

    fun getUserInfoBean(): UserInfoBean? = userInfo
}
