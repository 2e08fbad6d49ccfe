package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.graphics.Typeface
import q4.e_2

class BackgroundTitleView(context: Context) : e_2(context) {
    var selectOnBold = false
    /**
     * Both default to 0, and setBackgroundResource(0) removes the background.
     */
    var mNormalBackgroundRes = 0
    var mSelectBackgroundRes = 0

    override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        setBackgroundResource(mNormalBackgroundRes)
        // The typeface is only changed when selectOnBold is set; otherwise it is left as it is.
        if (selectOnBold) {
            typeface = Typeface.DEFAULT
        }
    }

    override fun c(index: Int, totalCount: Int) {
        super.c(index, totalCount)
        setBackgroundResource(mSelectBackgroundRes)
        if (selectOnBold) {
            typeface = Typeface.DEFAULT_BOLD
        }
    }
}
