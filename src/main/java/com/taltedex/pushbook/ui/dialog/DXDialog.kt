/*
 * Binds the inflated layout inside the centre container during onCreate and starts loading the
 * captcha. Only the success event is acted on; every other event is ignored.
 */
package com.taltedex.pushbook.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.dx.mobile.captcha.DXCaptchaEvent
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.DialogDxBinding

/**
 * Captcha dialog: shows the DX captcha view (dialog_dx). Once the captcha passes, the dialog
 * closes and hands the captcha token to [mDXSuccesListener].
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

    override fun onCreate() {
        super.onCreate()
        DialogDxBinding.bind(centerPopupContainer.getChildAt(0)).dxCaptcha.startToLoad { _, event, args ->
            if (event == DXCaptchaEvent.DXCAPTCHA_SUCCESS) {
                dismiss()
                // A success without a token entry passes an empty string.
                mDXSuccesListener?.invoke(args["token"] ?: "")
            }
        }
    }
}
