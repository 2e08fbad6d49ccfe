package com.taltedex.pushbook.ui.widget

import android.content.Context
import q4.b_2

class BoldTitleView(context: Context) : b_2(context) {
    /**
     * With false, both overrides leave the text non-bold.
     */
    var isBold=false

    override fun b(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.b(index, totalCount, leavePercent, leftToRight)
        // super runs first so this flag overrides any paint change it made.
        paint.isFakeBoldText = isBold
    }

    override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.d(index, totalCount, leavePercent, leftToRight)
        paint.isFakeBoldText = false
    }
}
