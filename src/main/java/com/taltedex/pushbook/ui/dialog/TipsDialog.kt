/*
 * Centered popup that displays tipsContent and runs the callback given at construction once it
 * closes.
 */
package com.taltedex.pushbook.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.pushbook.R

@SuppressLint("ViewConstructor")
class TipsDialog(context: Context, block: () -> Unit) : CenterPopupView(context) {

    /** Setter form some screens call. */

    @JvmName("putTipsContent")

    fun setTipsContent(value: String) {

        tipsContent = value

    }


    /**
     * Kotlin already generates a JVM setter named setTipsContent for this property, which is why
     * the function above carries a different JVM name. The value is read only in onShow.
     */
    var tipsContent = ""

    val mBlock: () -> Unit = block

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.ensure_btn).setOnClickListener{onEnsureClick()}
    }

    private fun onEnsureClick(){
       dismiss()
    }

    /**
     * The callback runs after super.dismiss, so it fires on every dismissal, not only on the
     * ensure button tap.
     */
    override fun dismiss() {
        super.dismiss()
        mBlock.invoke()
    }

    override fun onShow() {
        super.onShow()
        findViewById<TextView>(R.id.tips_tv).text = tipsContent
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tips_layout
    }
}
