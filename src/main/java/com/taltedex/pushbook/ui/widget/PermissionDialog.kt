package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.pushbook.R

/**
 * callBack gets true from the ensure button and false from the cancel button. It stays null until
 * set, and then a click still runs dismiss().
 */
class PermissionDialog(context: Context) : CenterPopupView(context) {
    /** Setter form some screens call. */
    @JvmName("putCallBack")
    fun setCallBack(value: ((Boolean) -> Unit)) {
        callBack = value
    }

    var callBack: ((Boolean) -> Unit)? = null
    var tipString = "当您使用设备的上传头像、评论及意见反馈选择图片，需要访问设备的存储相关权限。不授权该权限不影响App其他功能使用"
    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_permission_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.ensure_btn).setOnClickListener {
            // The callback runs before dismiss(), so it is called even if dismiss() changes the view.
            callBack?.invoke(true)
            dismiss()
        }
        findViewById<Button>(R.id.cancle_btn).setOnClickListener {
            callBack?.invoke(false)
            dismiss()
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        findViewById<TextView>(R.id.tips_tv).text = tipString
    }
}
