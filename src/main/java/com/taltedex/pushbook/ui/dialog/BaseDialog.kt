/*
 * Shows a centred popup with an optional title, optional body text, a confirm button and a close
 * button. Callers set mDialogTitle, mDialogContent, mButtonColor and mBlock before the popup is
 * shown. initPopupContent reads mButtonColor and wires both buttons. doAfterShow copies the title
 * and content into their views each time it runs. A confirm tap runs mBlock and then dismisses,
 * while a close tap only dismisses.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.baselib.ext.hasText
import com.taltedex.pushbook.R

/**
 * 功能描述：通用弹出框
 */
class BaseDialog(context: Context) : CenterPopupView(context) {

    /** Setter form some screens call. */
    @JvmName("putMDialogTitle")
    fun setMDialogTitle(value: String) {
        // @JvmName gives this setter a different JVM name, so it does not clash with the setter
        // Kotlin generates for the var property. It writes the same property.
        mDialogTitle = value
    }

    // 内容标题
    var mDialogTitle: String = ""

    /** Setter form some screens call. */
    @JvmName("putMDialogContent")
    fun setMDialogContent(value: String) {
        mDialogContent = value
    }

    // 内容
    var mDialogContent: String = ""

    //确定按钮颜色资源
    var mButtonColor = R.mipmap.button_bg_yellow

    /** Setter form some screens call. */
    @JvmName("putMBlock")
    fun setMBlock(value: (() -> Unit)) {
        mBlock = value
    }

    // 回调
    var mBlock: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_layout
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<Button>(R.id.ensure_btn).run {
            // mButtonColor is read only here, so it must be set before the popup content is
            // initialised.
            setBackgroundResource(mButtonColor)

            setOnClickListener {
                // mBlock runs before dismiss(). When it is null, the tap only reaches dismiss(). The close
                // button never invokes mBlock.
                mBlock?.invoke()
                onEnsureClicked(it)
            }
        }
        findViewById<ImageButton>(R.id.close_ibtn).setOnClickListener {
            onCloseClicked(it)
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        findViewById<TextView>(R.id.title_tv).run {
            // The view is hidden when hasText() is false for the title, so the dialog can be shown
            // with no title.
            isVisible = mDialogTitle.hasText()
            text = mDialogTitle
        }
        findViewById<TextView>(R.id.content_tv).run {
            // The content text follows the same rule as the title, so the dialog can be shown with
            // no content text.
            isVisible = mDialogContent.hasText()
            text = mDialogContent
        }
    }

    /**
     * 确定按钮
     */
    private fun onEnsureClicked(view: View) {
        dismiss()
    }

    /**
     * 取消
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

}
