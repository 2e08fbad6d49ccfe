/*
 * Bottom comment sheet whose height is the screen height minus the status bar and another 48dp, so
 * it stops 48dp short of the status bar.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.baselib.ext.dip
import com.taltedex.pushbook.R

class BottomCommentDialogView(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_comment

    override fun getPopupHeight(): Int = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - 48.dip()
}
