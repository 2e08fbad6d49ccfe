/*
 * Application entry that runs at process start. It sets up crash collection, analytics, screen
 * adaptation, the face-text manager and night mode, reading two persisted MMKV flags to choose the
 * analytics init path and the theme.
 */
package com.taltedex.pushbook

import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate

import com.qmuiteam.qmui.qqface.QMUIQQFaceCompiler
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseApplication
import com.taltedex.baselib.util.CrashCollectHandler
import com.taltedex.pushbook.ui.QDTSJManager
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

import me.jessyan.autosize.AutoSizeConfig

class TSJApplication : BaseApplication() {


    override fun onCreate() {
        super.onCreate()
        // Registered right after super so that failures during the rest of start-up are collected.
        CrashCollectHandler.instance.register(this)
        // 不打印日志
        UMConfigure.setLogEnabled(false)
        // While the stored flag is missing or true, only pre-initialization runs. The full init
        // and share-platform setup run once the flag is stored as false.
        if (MMKV.defaultMMKV().decodeBool("mmkv_first_key", true)) {
            // 预初始化组件
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "channel")
        } else {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "channel", UMConfigure.DEVICE_TYPE_PHONE, "")
            PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://")
            PlatformConfig.setSinaFileProvider("com.taltedex.pushbook.fileprovider")
        }
        // Screen adaptation ignores the system font scale and also covers custom fragments.
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        AutoSizeConfig.getInstance().setCustomFragment(true)
        // 申明QMUIQQFaceManager
        QMUIQQFaceCompiler.setDefaultQQFaceManager(QDTSJManager)
        applyNightMode()
    }

    private fun applyNightMode() {
        // A missing flag means day mode.
        val isNight = MMKV.defaultMMKV().decodeBool("mmkv_is_night_model", false)
        val nightMode = if (isNight) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.setDefaultNightMode(nightMode)

    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }
}
