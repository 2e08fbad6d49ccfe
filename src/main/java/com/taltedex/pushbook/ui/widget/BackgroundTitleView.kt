/*
 * Pager title view that swaps its background resource on selection and, if selectOnBold is set,
 * switches between the default and bold typefaces. The superclass still handles the text colors.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class BackgroundTitleView(context: Context) : SimplePagerTitleView(context) {
    var selectOnBold = false
    /**
     * Left at 0, setBackgroundResource clears the background.
     */
    var mNormalBackgroundRes = 0
    var mSelectBackgroundRes = 0

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setBackgroundResource(mNormalBackgroundRes)
        if (selectOnBold) {
            typeface = Typeface.DEFAULT
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setBackgroundResource(mSelectBackgroundRes)
        if (selectOnBold) {
            typeface = Typeface.DEFAULT_BOLD
        }
    }
}
