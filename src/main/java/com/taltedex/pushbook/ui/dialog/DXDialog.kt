package com.taltedex.pushbook.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.pushbook.R

/**
 * Captcha dialog: shows the DX captcha view (dialog_dx). [mDXSuccesListener] is for the captcha
 * token once the captcha passes; the captcha service is a stand-in here that never passes.
 */
@SuppressLint("ViewConstructor")
class DXDialog(context: Context) : CenterPopupView(context) {

    @JvmField
    var mDXSuccesListener: ((token: String) -> Unit)? = null

    fun setMDXSuccesListener(listener: (token: String) -> Unit) {
        mDXSuccesListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dx
    }
}
