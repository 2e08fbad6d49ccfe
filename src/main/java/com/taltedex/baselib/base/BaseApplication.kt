/*
 * Application base class that saves itself as a static context, then starts Bugly crash reporting,
 * the ARouter router and MMKV storage. The companion's context is lateinit, so reading it before
 * onCreate runs throws.
 */
package com.taltedex.baselib.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

open class BaseApplication : Application() {

    companion object {
        var isStarted: Boolean = false

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        val appContext: Context get() = context
    }

    open val appContext: Context
        get() = context

    open override fun onCreate() {
        super.onCreate()
        // This assignment comes before the library setup so that anything they trigger can already
        // read the companion context.
        context = this

        initCrashReport()

        ARouter.init(this)

        MMKV.initialize(this)
    }


    /**
     * 初始化腾讯捕捉奔溃上报
     */
    private fun initCrashReport() {
        CrashReport.initCrashReport(applicationContext, "BUGLY_APP_ID", false)
        CrashReport.setIsDevelopmentDevice(this, false)
    }
}
