/*
 * Asks the user to accept the service and privacy agreements in a centred popup. A cancel tap
 * calls block(false) and an agree tap calls block(true), and each then dismisses. The popup
 * dismisses only through these two handlers. While initPopupContent runs, it colours two bracketed
 * phrases in the content text and makes them clickable. Each phrase opens the "/activity/web_view"
 * route through ARouter and passes a URL from ConstBean.instance as "mUrl".
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.baselib.ext.indexOfText
import com.taltedex.baselib.ext.setClickableSpanText
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean

/**
 * 功能描述：开始引导弹出框
 */
class BeginDialog(context: Context,private val block: ((agree: Boolean) -> Unit)) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_begin_layout
    }

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<TextView>(R.id.cancal_tv).setOnClickListener {
            onCancelClicked(it)
        }
        findViewById<TextView>(R.id.agree_btn).setOnClickListener {
            onAgreeClicked(it)
        }
        //设置同意协议中部分文字的颜色
        val color = context.resources.getColor(R.color.tsj_colorPrimary)
        findViewById<TextView>(R.id.content_tv).run {
            // The first span's start is found in the text as read before any span is added. The
            // second span's start is found in the text current after the first call.
            val str = text
            setClickableSpanText(
                color = color,
                text = "《用户服务协议》",
                start = str.indexOfText("《用户服务协议》"),
                onClickListener = {
                    ARouter.getInstance()
                        .build("/activity/web_view")
                        .withString("mUrl", ConstBean.instance.serviceUrl)
                        .navigation()
                }
            )
            // Same as the first span, but its target is ConstBean.instance.privacyUrl.
            setClickableSpanText(
                color = color,
                text = "《隐私协议》",
                start = text.indexOfText("《隐私协议》"),
                onClickListener = {
                    ARouter.getInstance()
                        .build("/activity/web_view")
                        .withString("mUrl", ConstBean.instance.privacyUrl)
                        .navigation()
                }

            )
        }
    }

    /**
     * 取消
     */
    private fun onCancelClicked(view: View) {
        // The caller receives false here and true on agree, in both cases before dismiss().
        block.invoke(false)
        dismiss()
    }

    /**
     * 同意
     */
    private fun onAgreeClicked(view: View) {
        // The caller gets true here before the popup closes.
        block.invoke(true)
        dismiss()
    }

}
