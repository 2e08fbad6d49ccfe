/*
 * Shows three column ranking lists as pages of a ViewPager2 linked to a tab strip. initViews makes
 * the status bar transparent and moves the toolbar and app bar below it, then builds the pages.
 * The injected mIndex picks the page shown first.
 */
package com.taltedex.pushbook.ui.column.activity

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.floatDpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityColumnRankIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.widget.TabNavigator
import kotlin.jvm.JvmField

@Route(path = "/activity/column_rank_index")
class ColumnRankIndexActivity : BaseBindingActivity<ActivityColumnRankIndexBinding>() {

    /**
     * Start page: 0 is best sellers, 1 is hot and 2 is recently updated, matching the order of the
     * fragment list.
     */
    @Autowired
    @JvmField
    var mIndex = 0

    private fun setupPagerAndTabs() {

        // The fragment order must match the tab title order below, since both are addressed by the
        // same position.
        val fragments = listOf(
            ARouter.getInstance().build("/fragment/column_list")
                .withString("mType", "best_sell")
                .navigation() as Fragment,
            ARouter.getInstance().build("/fragment/column_list")
                .withString("mType", "hot")
                .navigation() as Fragment,
            ARouter.getInstance().build("/fragment/column_list")
                .withString("mType", "update")
                .navigation() as Fragment
        )
        // The adapter hands back the prebuilt fragment instances instead of creating new ones per
        // position.
        binding.viewpager2.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        })
        val indicator = binding.tab
        val commonNavigator = TabNavigator(
            this, listOf("畅销榜", "热度榜", "更新榜")
        ) { position -> binding.viewpager2.setCurrentItem(position) }
        // The indicator line is 2.5dp converted to pixels.
        commonNavigator.mLineHeight = floatDpToPx(2.5f)
        commonNavigator.mYOffset = 0f
        commonNavigator.mTextSize = 16f
        commonNavigator.mIsAdjustMode = true
        commonNavigator.mSelectColorRes = R.color.tsj_colorPrimary
        commonNavigator.mNormalColorRes = R.color.text_color_gray
        indicator.setNavigator(commonNavigator)
        // Keeps the tab indicator in step when the pager is swiped.
        binding.viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(binding.tab))
        binding.viewpager2.setCurrentItem(mIndex)
    }

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        // With a transparent status bar the content draws under it, so the toolbar gets a top
        // margin equal to the status bar's height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.baseToolBar)
        val abl = binding.abl
        // The app bar is placed 45dp below the value from BarUtils.getStatusBarHeight().
        val topMargin = BarUtils.getStatusBarHeight() + dpToPx(45)
        // 非 MarginLayoutParams 时传入 null
        val params = abl.layoutParams as? ViewGroup.MarginLayoutParams
        params?.topMargin = topMargin
        abl.layoutParams = params
        setupPagerAndTabs()
    }
}
