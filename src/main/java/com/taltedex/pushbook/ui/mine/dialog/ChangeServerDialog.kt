/*
 * Popup that shows which API server is in use and switches between the test and production
 * servers. The current one is judged from ServiceCreator.baseUrl; each button writes a different
 * URL into the default MMKV under mmkv_service_key and then restarts the app.
 */
package com.taltedex.pushbook.ui.mine.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseApplication
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.ServiceCreator

class ChangeServerDialog(
    context: Context
):CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_server
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val now = findViewById<TextView>(R.id.tv_now)
        // Any base URL containing "test-api" counts as the test server; every other URL is
        // labelled production.
        now.text = if (ServiceCreator.baseUrl.contains("test-api")) "当前服务器：测试服" else "当前服务器：正式服"


        //切换服务器
        findViewById<TextView>(R.id.test_btn).setOnClickListener {
            MMKV.defaultMMKV().apply {
                putString("mmkv_service_key", "https://test-api.example/")
            }

            restartApp()

        }
        findViewById<TextView>(R.id.online_btn).setOnClickListener {
            MMKV.defaultMMKV().apply {
                putString("mmkv_service_key", "https://api.example/")
            }

            restartApp()
        }
    }


    /**
     * Starts the package's launch activity with CLEAR_TOP, then kills the current process.
     */
    private fun restartApp(){
        val application = BaseApplication.context
        val packageManager: PackageManager = application.packageManager
        val launchIntent: Intent? = packageManager.getLaunchIntentForPackage(application.packageName)

        launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // If the package has no launch intent, nothing is started, but the process below is still
        // killed.
        launchIntent?.let { application.startActivity(it) }

        Process.killProcess(Process.myPid())
    }

}
