/*
 * Scans QR codes with the camera, parses each decoded text as JSON into a ScanLoginBean, and
 * either routes to the scan-login page with its uuid or shows the reason in a tips dialog. Every
 * result pauses image analysis; only the tips dialog's callback turns it back on, so scanning
 * stays paused while that dialog is open. The camera starts only once camera permission is held,
 * asking through a dialog first when it is not.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.Manifest
import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.util.PermissionUtils
import com.lxj.xpopup.XPopup
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.dialog.TipsDialog
import com.taltedex.pushbook.ui.mine.model.ScanLoginBean
import com.taltedex.pushbook.ui.widget.PermissionDialog

/**
 * 网页扫码登录
 */
@Route(path = "/activity/scan_login_web")
class ScanLoginWebActivity : CaptureActivity() {

    /**
     * Built once and reused for every message; its callback re-enables analysis so scanning
     * resumes after the dialog.
     */
    private val tipsDialog by lazy {
        TipsDialog(this) {
            cameraScan.setAnalyzeImage(true)
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        LogUtils.d("onScanResultCallback:$result")
        // A parse failure yields an empty string, which fails the type check below and falls
        // through to showing the raw text.
        val bean: Any = try {
            Gson().fromJson(result?.toString(), ScanLoginBean::class.java)
        } catch (ex: Exception) {
            ""
        }

        if (bean is ScanLoginBean) {
            // expire is compared in seconds: with expire 1700 and a clock of 1700500 ms, now is
            // 1700, so the code is treated as expired.
            if (bean.expire <= System.currentTimeMillis() / 1000) {
                // The shared dialog's text is replaced before each show, so it always shows the
                // latest message.
                XPopup.Builder(this).asCustom(tipsDialog.apply { tipsContent = "二维码已过期，请重新刷新" }).show()
            } else {
                // 跳转到扫码登录页
                cameraScan.setAnalyzeImage(false)
                ARouter.getInstance().build("/activity/scan_login").apply {
                    withString("mUUID", bean.uuid)
                }.navigation()
                finish()
            }

        } else {
            // Non-JSON content is shown as is, letting the user see what was scanned.
            XPopup.Builder(this).asCustom(tipsDialog.apply { tipsContent = result.toString() }).show()
        }
        // Runs on every branch, so analysis stays off until the tips dialog resumes it or the
        // activity finishes.
        cameraScan.setAnalyzeImage(false)
        return true
    }

    override fun initCameraScan() {
        super.initCameraScan()
        // Semi-transparent grey status bar (alpha 0x99) over the camera preview.
        BarUtils.setStatusBarColor(this, Color.parseColor("#99707070"))
        // Pushes the toolbar down so it is not drawn under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.baseToolBar))

        // Scans the whole frame rather than only the framed area, using the default decode hints.
        val decodeConfig = DecodeConfig()
        decodeConfig
            .setHints(DecodeFormatManager.DEFAULT_HINTS)
            .setFullAreaScan(true)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)
        // Installing the analyzer here means every frame goes through MultiFormatAnalyzer with the
        // config above.
        cameraScan.setVibrate(true).setNeedAutoZoom(true).setAnalyzer(MultiFormatAnalyzer(decodeConfig))
    }

    override fun startCamera() {
        val hasPermissions = PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)
        if (hasPermissions.not()) {
            // Without permission, the camera is not opened until the dialog's answer arrives.
            val permission = PermissionDialog(this)
            permission.tipString = "当你使用设备扫描二维码、拍摄视频时，需要访问设备的相机相关权限。不授权该权限不影响app其他功能"
            // super.startCamera() runs only when the user agrees; denying leaves it uncalled.
            permission.callBack = { status ->
                // 同意授权后再打开相机
                if (status) super.startCamera()
            }
            XPopup.Builder(this).borderRadius(10f).asCustom(permission).show()
        } else {
            super.startCamera()
        }

    }

    /**
     * Supplies the capture layout, which must contain baseToolBar for the lookup in
     * initCameraScan.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_qr_code
    }
}
