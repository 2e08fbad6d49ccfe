/*
 * Centered popup that announces the experience points held in mUserExp; its only action, the
 * ensure button, just dismisses it.
 */
package com.taltedex.pushbook.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.pushbook.R

@SuppressLint("ViewConstructor")
class SignDialog(context:Context):CenterPopupView(context) {

    /**
     * Read in onShow, so set it before showing; a value of 5 displays "+5" in the count view and
     * the same number inside the message.
     */
    var mUserExp:Int = 0

    private val mCountTv:TextView by lazy{
        findViewById(R.id.count_tv)
    }

    private val mMessageTv:TextView by lazy{
        findViewById(R.id.message_tv)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.ensure_btn).setOnClickListener{onEnsureClick()}
    }

    private fun onEnsureClick(){
        dismiss()
    }

    override fun onShow() {
        super.onShow()
        mCountTv.text = "+$mUserExp"
        mMessageTv.text = "恭喜您获得${mUserExp} 经验!"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_layout
    }
}
