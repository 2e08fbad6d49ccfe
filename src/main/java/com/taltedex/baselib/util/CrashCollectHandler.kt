/*
 * Installs one shared handler as the process-wide default for uncaught exceptions, keeping the
 * previous default in defaultHandler. register has to be called first, usually through instance;
 * after that every uncaught error runs through uncaughtException.
 */
package com.taltedex.baselib.util

import android.content.Context
import android.os.Process
import com.blankj.utilcode.util.ActivityUtils
import kotlin.system.exitProcess

/**
 * @description 捕获全局异常，崩溃时退出应用
 */
class CrashCollectHandler : Thread.UncaughtExceptionHandler {
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    var context: Context? = null


    fun register(pContext: Context) {
        context = pContext
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        // Only a null throwable with a saved previous handler is passed on; any non-null throwable
        // closes all activities and ends the process with status 0.
        if (!hasThrowable(e)) {
            if (defaultHandler != null) { //交给系统默认处理器处理
                defaultHandler!!.uncaughtException(t, e)
                return
            }
        }
        ActivityUtils.finishAllActivities()
        //退出程序
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    fun hasThrowable(ex: Throwable?): Boolean {
        return ex != null
    }

    companion object {
        //唯一实例
        val instance: CrashCollectHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrashCollectHandler() }
    }
}
