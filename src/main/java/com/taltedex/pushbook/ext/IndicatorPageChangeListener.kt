/*
 * Forwards every ViewPager2 page-change callback unchanged to a MagicIndicator, so the indicator
 * follows swipes and page selections; bindViewPager in the view extensions registers it.
 */
package com.taltedex.pushbook.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class IndicatorPageChangeListener(private val indicator: MagicIndicator) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Passing the fractional offset lets the indicator animate between tabs while the user
        // drags.
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        indicator.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.onPageScrollStateChanged(state)
    }
}
