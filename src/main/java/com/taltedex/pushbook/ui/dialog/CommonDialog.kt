/*
 * Builds a centred confirm dialog whose title, body, cancel visibility and confirm action are set
 * as properties before it is shown. initPopupContent wires the confirm, close and cancel buttons
 * to the companion handlers, and doAfterShow copies the title and content into their views. Close
 * and cancel only dismiss, while confirm runs mBlock first. Subclasses can swap the layout through
 * getImplLayoutId, provided the new layout keeps the same view ids.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.pushbook.R
import com.taltedex.baselib.ext.isNotEmptyText

open class CommonDialog(context: Context) : CenterPopupView(context) {


    companion object {
        /**
         * Close and cancel have the same outcome: the dialog is dismissed without calling mBlock.
         */
        private fun onCancelClick(dialog: CommonDialog, view: View) {
            CommonDialog@ dialog.dismiss()
        }

        private fun onCloseClick(dialog: CommonDialog, view: View) {
            CommonDialog@ dialog.dismiss()
        }

        /**
         * The callback runs before dismiss(), and a null mBlock skips straight to dismiss().
         */
        private fun onEnsureClick(dialog: CommonDialog, view: View) {
            CommonDialog@ dialog.mBlock?.invoke()
            dialog.dismiss()
        }

    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The click lambdas pass this instance to the companion handlers, which reach the dialog's
        // members only through that parameter.
        val dialog = this
        findViewById<Button>(R.id.ensure_btn).setOnClickListener {
            onEnsureClick(dialog, it)
        }
        findViewById<ImageButton>(R.id.close_ibtn).setOnClickListener {
            onCloseClick(dialog, it)
        }
        // showCancle is read only when initPopupContent() runs, so later changes to it do not reach the button.
        findViewById<Button>(R.id.cancle_btn).apply {
            visibility = if (showCancle) View.VISIBLE else View.GONE
            setOnClickListener {
                onCancelClick(dialog, it)
            }
        }


    }

    /**
     * Title and content are applied here rather than in initPopupContent, so values set after the
     * first setup still reach the views when the popup is shown.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        // An empty title or content hides its view. The text is still assigned, so the view holds
        // the current value either way.
        findViewById<TextView>(R.id.title_tv).apply {
            visibility = if (mDialogTitle.isNotEmptyText()) View.VISIBLE else View.GONE
            text = mDialogTitle
        }
        findViewById<TextView>(R.id.content_tv).apply {
            visibility = if (mDialogContent.isNotEmptyText()) View.VISIBLE else View.GONE
            text = mDialogContent
        }

    }

    override fun getImplLayoutId(): Int {

        return R.layout.dialog_base_common_layout
    }


    /**
     * These empty defaults leave the title and content hidden unless set.
     */
    var mDialogTitle:String =""
     var mDialogContent:String =""
    var showCancle =true


    var mBlock:(() -> Unit)? =null

    /** Setter forms used by some callers; the JVM names differ from the property setters. */
    @JvmName("putDialogTitle")
    fun setMDialogTitle(title: String) { mDialogTitle = title }

    @JvmName("putDialogContent")
    fun setMDialogContent(content: String) { mDialogContent = content }

    fun setShowCancel(show: Boolean) { showCancle = show }

    @JvmName("putBlock")
    fun setMBlock(block: (() -> Unit)?) { mBlock = block }

}
