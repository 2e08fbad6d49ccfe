/*
 * Prompts the user to update, downloads the package from mUrl through DownloadUtil into the
 * external app cache, shows progress and hands the finished file to the system installer. The
 * mDownloading flag is shared with the nested DownloadCallback, which clears it on success or
 * error so that a later tap can start again. Title and content are read once in onCreate, so they
 * must be set before the dialog is first shown.
 */
package com.taltedex.pushbook.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.DownloadUtil
import com.taltedex.pushbook.logic.network.RequestCallback
import java.io.File
import kotlin.system.exitProcess

@SuppressLint("ViewConstructor")
class UpdateDialog(context: Context) : CenterPopupView(context) {

    private var mDownloading = false
    var mUrl = ""
    /**
     * When true, the dismiss button ends the whole process, and a finished download leaves the
     * dialog on screen while the package installs.
     */
    var mIsForcibly = false
    var mTitle = ""
    var mContent = ""
    var mVersionName = ""

    private val mProgressBar: ProgressBar by lazy {
        findViewById(R.id.progress_bar)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.title_tv).text = mTitle
        findViewById<TextView>(R.id.content_tv).text = mContent
        findViewById<Button>(R.id.dismiss_btn).setOnClickListener { onDismissClick() }
        val updateBtn = findViewById<Button>(R.id.update_btn)
        updateBtn.setOnClickListener { onUpdateClick(updateBtn) }
    }

    private fun onDismissClick() {
        if (mIsForcibly) {
            exitProcess(0)
        } else {
            dismiss()
        }
    }

    private fun onUpdateClick(button: Button) {
        // Repeated taps only show a toast while mDownloading is set.
        if (mDownloading) {
            "正在更新中...".showToast()
            return
        }
        mDownloading = true
        // For an mVersionName of "2.1.0" this is the external app cache path followed by
        // /2.1.0.apk. installApk rebuilds the same path, so the two must stay in sync.
        val filePath = "${PathUtils.getExternalAppCachePath()}/${mVersionName}.apk"

        // An already downloaded package for this version is installed directly
        if (File(filePath).exists()) {
            installApk()
            mDownloading = false
        } else {
            DownloadUtil.download(
                mUrl,
                filePath,
                DownloadCallback(this, button)
            )
        }
    }

    private fun installApk() {
        AppUtils.installApp("${PathUtils.getExternalAppCachePath()}/${mVersionName}.apk")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_layout
    }

    private class DownloadCallback(
        private val dialog: UpdateDialog,
        private val button: Button
    ) : RequestCallback {

        override fun onComplete() {
            dialog.mDownloading = true
            (button.context as? Activity)?.runOnUiThread {
                showProgress()
            }
        }

        override fun onError(errMsg: String?) {
            // Clearing the flag lets the next update tap retry the download.
            dialog.mDownloading = false
            (button.context as? Activity)?.runOnUiThread {
                dialog.mProgressBar.visibility = View.GONE
            }
            "更新失败".showToast()
        }

        override fun onProgress(progress: Int) {
            (button.context as? Activity)?.runOnUiThread {
                dialog.mProgressBar.progress = progress
            }
            LogUtils.d("download:$progress")
        }

        override fun onSuccess(result: String?) {
            dialog.mDownloading = false
            (button.context as? FragmentActivity)?.runOnUiThread {
                // A forced update keeps the dialog on screen, leaving only update or exit.
                if (!dialog.mIsForcibly) {
                    dialog.dismiss()
                }
                dialog.installApk()
            }
            LogUtils.d("download:onFinish")
        }

        private fun showProgress() {
            dialog.mProgressBar.visibility = View.VISIBLE
        }
    }

}
