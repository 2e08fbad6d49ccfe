/*
 * Pager title view that draws the selected tab in a typeface loaded from the CKTKingKong.ttf asset
 * and returns deselected tabs to the default typeface.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class FontTitleView(context: Context) : SimplePagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.createFromAsset(resources.assets, "CKTKingKong.ttf");
    }

}
