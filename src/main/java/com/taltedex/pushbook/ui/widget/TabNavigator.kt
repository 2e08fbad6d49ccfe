/*
 * Text tab navigator configured through public fields. These fields are read when the navigator
 * attaches to a MagicIndicator and when the adapter builds its indicator and titles, so they must
 * be set before attaching. Each title is a BackgroundTitleView that takes its colors, text size
 * and bold switch from the fields. The line indicator takes its height, offset and color from
 * them. Clicks only report the index through onItemClick.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.taltedex.baselib.ext.dpToPxF
import com.taltedex.pushbook.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** The same navigator under the name some screens use. */
typealias TabTitleNavigator = TabNavigator

class TabNavigator(
    context: Context,
    private val titles: List<String>,
    private val onItemClick: (position: Int) -> Unit
) : CommonNavigator(context) {

    /**
     * A color resource id, resolved with ContextCompat when the indicator is built.
     */
    var mLineColor = R.color.tsj_colorAccent
    /**
     * Already converted from 3 dp, like mLineHeight, so assign pixels here, not dp.
     */
    var mYOffset = dpToPxF(3f)
    var mLineHeight = dpToPxF(4f)
    /** mLineHeight under the name some screens use. */
    var mLineHight: Float
        get() = mLineHeight
        set(value) { mLineHeight = value }
    var mLineWidth = dpToPxF(0f)
    var mIsBold = false
    var mIsAdjustMode = false
    var mRedList: List<Int> = listOf()
    /**
     * In sp, because it is applied through TextView.textSize.
     */
    var mTextSize = 15f
    /**
     * Color resource ids, resolved when each title is built, not raw color values.
     */
    var mSelectColorRes = R.color.title_color
    var mNormalColorRes = R.color.title_color_gray

    override fun onAttachToMagicIndicator() {
        super.onAttachToMagicIndicator()
        // Centers the titles in their container, which shows when they don't fill the width.
        titleContainer.gravity = Gravity.CENTER
        setAdjustMode(mIsAdjustMode)
        scrollPivotX=0.9f
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setLineHeight(mLineHeight)
                indicator.setMode(1)
                indicator.setYOffset(mYOffset)
                indicator.setColors(ContextCompat.getColor(context, mLineColor))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BackgroundTitleView(context)
                badgePagerTitleView.setNormalColor(ContextCompat.getColor(context, mNormalColorRes))
                badgePagerTitleView.setSelectedColor(ContextCompat.getColor(context, mSelectColorRes))
                badgePagerTitleView.text = titles[index]
                // BackgroundTitleView switches the typeface on selection. mIsBold only turns that
                // switching on.
                badgePagerTitleView.selectOnBold = mIsBold
                badgePagerTitleView.textSize = mTextSize

                badgePagerTitleView.setOnClickListener {
                    onItemClick(index)
                }
                return badgePagerTitleView
            }
        }
    }
}
