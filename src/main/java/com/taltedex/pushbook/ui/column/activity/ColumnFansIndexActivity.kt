/*
 * Shows two ranking tabs for one column: a fans list and an urge-vote list. Both are the same
 * fragment route, told apart by the mIsFans flag. initViews sizes the header to fit under the
 * transparent status bar and toolbar, then builds the pager. A page callback forwards scroll
 * events to the tab indicator and swaps the value-column label and the urge stats row for the page
 * in view. setStatsText fills that stats row with highlighted numbers.
 */
package com.taltedex.pushbook.ui.column.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.applyColor
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityColumnFansIndexBinding
import com.taltedex.pushbook.ui.widget.TabNavigator
import com.taltedex.pushbook.utils.NumberFormat
import kotlin.jvm.JvmField

@Route(path = "/activity/column_fans_list")
class ColumnFansIndexActivity : BaseBindingActivity<ActivityColumnFansIndexBinding>() {
    /**
     * Filled by ARouter from the "mColumnId" extra. ColumnDetailsActivity sends it under that key,
     * and both fragments receive it.
     */
    @Autowired
    @JvmField
    var mColumnId: Int = 0

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.baseToolBar)

        val statusBarHeight = BarUtils.getStatusBarHeight()

        val baseToolBarH = 48.dpToPx()
        // The top padding equals the status bar height plus the 48dp toolbar, so the app bar
        // content starts below the overlaid toolbar.
        binding.appBarLayout.setPadding(0, statusBarHeight + baseToolBarH, 0, 0)

// 计算 appBarConstraintLayout 高度
        binding.appBarConstraintLayout.let {
            val layoutParams =it.layoutParams
            // The header totals 175dp including the bars. For example, with a 24dp status bar the
            // constraint layout gets 175 − (24 + 48) = 103dp, in pixels.
            layoutParams.height = 175.dpToPx() - (statusBarHeight + baseToolBarH)
            it.layoutParams=layoutParams
        }
        setupPagerAndIndicator()
    }
    private fun setupPagerAndIndicator() {
        // The order matters: index 0 (mIsFans true) matches the first title, and index 1 matches
        // the second, which onPageScrolled treats as the urge page.
        val fragments = listOf(
            ARouter.getInstance().build("/fragment/column_fans_list").withBoolean("mIsFans",true).withInt("mColumnId",mColumnId).navigation() as Fragment,
            ARouter.getInstance().build("/fragment/column_fans_list").withBoolean("mIsFans",false).withInt("mColumnId",mColumnId).navigation() as Fragment,
        )

        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        binding.tabIndicator.navigator = TabNavigator(
            context = this,
            titles = listOf("粉丝榜", "催更榜"),
            onItemClick = { index ->
                binding.viewPager2.currentItem = index
            }
        ).apply {
            this.mLineHeight = 1.5f.dpToPx()
            this.mLineWidth = 30f.dpToPx()
            this.mTextSize = 16f
            this.mYOffset=0f
            this.mSelectColorRes = R.color.tsj_colorPrimary
            this.mIsAdjustMode=true
        }

        // All three scroll events are forwarded to the tab indicator so its line follows the drag.
        binding.viewPager2.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // The position passed here is the page at the left edge. Swiping from 0 to 1 keeps
                // position 0 until page 1 settles. Swiping back from 1 gives position 0 as soon as
                // the drag starts, so the label and the urge row switch at those points.
                val isUrge = position == 1
                binding.typeTv.text =if(position == 0) "粉丝值" else "催更票/张"

                binding.urgeLlc.visibility = if(isUrge) View.VISIBLE else View.GONE
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                binding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabIndicator.onPageSelected(position)
            }
        })
    }

    /**
     * The colour range starts at offset 8, the colon after the fixed prefix, so only the colon,
     * the vote count and the unit are highlighted. text2 below uses offset 11 for the same reason,
     * because its prefix is three characters longer.
     */
    fun setStatsText(urgeVotes: Int, fontNumber: Int) {
        val text1="本月已收到催更票:${urgeVotes}张"
        binding.urgeNumberTv.text =  text1.applyColor(
            colorRange=8..text1.length,
            color = ContextCompat.getColor(this, R.color.tsj_colorPrimary))

        val text2="本月已完成VIP更新数:${NumberFormat.formatWithWanBoxed(fontNumber)}字"
        binding.fontNumberTv.text= text2.applyColor(
            colorRange=11..text2.length,
            color = ContextCompat.getColor(this, R.color.tsj_colorPrimary))
    }

}
