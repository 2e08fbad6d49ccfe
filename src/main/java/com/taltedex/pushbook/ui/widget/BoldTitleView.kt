/*
 * Color-transition pager title that sets fake bold on its paint while its tab is being entered, if
 * isBold is set, and clears it on leave.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class BoldTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var isBold=false

    override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, leavePercent, leftToRight)
        paint.isFakeBoldText = isBold
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Cleared whatever isBold holds, so only the tab being entered draws bold.
        paint.isFakeBoldText = false
    }
}
