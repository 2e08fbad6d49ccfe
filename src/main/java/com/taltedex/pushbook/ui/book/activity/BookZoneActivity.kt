/*
 * Hosts four book zone tabs, with a ViewPager2 holding one BookZoneFragment per zone and a
 * MagicIndicator strip showing the matching titles. Both are matched by index, so fragments[i]
 * (zone_type i+1) sits under titles[i]. Tapping a title moves the pager, and
 * IndicatorPageChangeListener carries pager changes back to the indicator. Everything is built
 * once in initEvent.
 */
package com.taltedex.pushbook.ui.book.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityBookZoneBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ext.setupToolbar
import com.taltedex.pushbook.ui.book.fragment.BookZoneFragment
import com.taltedex.pushbook.ui.widget.BackgroundTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BookZoneActivity : BaseBindingActivity<ActivityBookZoneBinding>(){
    override fun initEvent() {
        // Each fragment learns its zone from the zone_type argument. The values 1 to 4 follow the
        // order of titles, so a new zone must be added to both lists at the same position.
        val fragments = listOf(
            BookZoneFragment().apply { arguments = Bundle().apply { putInt("zone_type", 1) } },
            BookZoneFragment().apply { arguments = Bundle().apply { putInt("zone_type", 2) } },
            BookZoneFragment().apply { arguments = Bundle().apply { putInt("zone_type", 3) } },
            BookZoneFragment().apply { arguments = Bundle().apply { putInt("zone_type", 4) } }
        )
        with(binding){
            toolbar.setupToolbar()
            // The navigator's count comes from this array and the pager's count from fragments, so
            // both must keep the same size, four now.
            val titles = arrayOf("精品", "万订", "首订", "完结")


            // 1. 配置 Indicator
            indicator.navigator = CommonNavigator(this@BookZoneActivity).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = titles.size

                    // Called once per tab position. Each view gets its normal and selected colors
                    // and the title at that index, and a tap jumps the pager to that same index.
                    override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                        return BackgroundTitleView(context).apply {
                        normalColor = ContextCompat.getColor(context, R.color.title_color_gray)
                        selectedColor = ContextCompat.getColor(context, R.color.title_color)
                        text = titles[position]
                        textSize = 15f // 自定义文字大小

                        setOnClickListener {
                            viewPager.setCurrentItem(position)
                        }
                    }
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // The underline is 4 dp tall and lifted 3 dp. MODE_WRAP_CONTENT makes
                            // it as wide as the title text.
                            lineHeight = 4f.dpToPx()
                            yOffset = 3f.dpToPx()
                            mode = LinePagerIndicator.MODE_WRAP_CONTENT
                            setColors(ContextCompat.getColor(context, R.color.tsj_colorAccent))
                        }
                    }
                }
            }
            viewPager.adapter = object : FragmentStateAdapter(this@BookZoneActivity) {
                override fun getItemCount(): Int = fragments.size
                // Returns the instances built above, indexed the same way as titles. Swipes reach
                // the indicator only through the page change callback registered after this.
                override fun createFragment(position: Int): Fragment = fragments[position]
            }

            // 3. 绑定联动
            viewPager.registerOnPageChangeCallback(IndicatorPageChangeListener(indicator))
        }
    }

}
