package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.pushbook.R
import v2.isNotEmptyText

class ComonDialog(context: Context) : CenterPopupView(context) {


    companion object {
        private fun onCancelClick(dialog: ComonDialog, view: View) {
            ComonDialog@ dialog.s()
        }

        private fun onCloseClick(dialog: ComonDialog, view: View) {
            ComonDialog@ dialog.s()
        }

        /**
         * The callback runs before s(), and a null mBlock skips straight to s().
         */
        private fun onEnsureClick(dialog: ComonDialog, view: View) {
            ComonDialog@ dialog.mBlock?.invoke()
            dialog.s()
        }

    }

    override fun D() {
        super.D()
        val dialog = this
        findViewById<Button>(R.id.ensure_btn).setOnClickListener {
            onEnsureClick(dialog, it)
        }
        findViewById<ImageButton>(R.id.close_ibtn).setOnClickListener {
            onCloseClick(dialog, it)
        }
        // showCancle is read only when D() runs, so later changes to it do not reach the button.
        findViewById<Button>(R.id.cancle_btn).apply {
            visibility = if (showCancle) View.VISIBLE else View.GONE
            setOnClickListener {
                onCancelClick(dialog, it)
            }
        }


    }

    override fun w() {
        super.w()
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


}
