package com.taltedex.pushbook.ui.mine.activity

import android.Manifest
import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.zxing.l_2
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
     * Built once on first use and reused; each caller sets its tip text before showing it, so the
     * last text set is what appears.
     */
    private val tipsDialog by lazy {
        TipsDialog(this) {
            l().r(true)
        }
    }

    override fun d(result: l_2?): Boolean {
        LogUtils.l("onScanResultCallback:$result")
        // Any parse failure yields an empty string, so the type check below fails and the raw scan
        // text is shown instead.
        val bean: Any = try {
            Gson().n(result?.toString(), ScanLoginBean::class.java)
        } catch (ex: Exception) {
            ""
        }

        if (bean is ScanLoginBean) {
            // expire is in seconds; a code whose expiry equals the current second already counts
            // as expired.
            if (bean.expire <= System.currentTimeMillis() / 1000) {
                XPopup.a_2(this).t(tipsDialog.apply { setTipsContent("二维码已过期，请重新刷新") }).N()
            } else {
                // 跳转到扫码登录页
                l().r(false)
                ARouter.j().d("/activity/scan_login").apply {
                    withString("mUUID", bean.uuid)
                }.navigation()
                // Closing the scanner keeps Back from returning to it after navigating to the
                // login page.
                finish()
            }

        } else {
            XPopup.a_2(this).t(tipsDialog.apply { setTipsContent(result.toString()) }).N()
        }
        l().r(false)
        return true
    }

    override fun q() {
        super.q()
        BarUtils.D(this, Color.parseColor("#99707070"))
        BarUtils.a(findViewById(R.id.baseToolBar))

        val decodeConfig = DecodeConfig()
        decodeConfig
            .q(DecodeFormatManager.c)
            .p(true)
            .n(0.8f)
            .o(0)
            .m(0)
        l().A(true).w(true).s(MultiFormatAnalyzer(decodeConfig))
    }

    override fun x() {
        val hasPermissions = PermissionUtils.a(this, Manifest.permission.CAMERA)
        if (hasPermissions.not()) {
            val permission = PermissionDialog(this)
            permission.setTipString("\"当你使用设备扫描二维码、拍摄视频时，需要访问设备的相机相关权限。不授权该权限不影响app其他功能")
            // super.x() runs only when the user agrees; denying leaves it uncalled.
            permission.setCallBack { status ->
                // 同意授权后再打开相机
                if (status) super.x()
            }
            XPopup.a_2(this).J(10f).t(permission).N()
        } else {
            super.x()
        }

    }

    override fun n(): Int {
        return R.layout.activity_qr_code
    }
}
