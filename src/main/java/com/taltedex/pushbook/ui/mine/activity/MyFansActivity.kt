/*
 * Shows three pages in a ViewPager2. Two come from the fans_attention route and differ only in the
 * mListType argument; the third comes from the black_list route. A TabNavigator strip stays in
 * step with the pager both ways: tapping a tab sets the pager's current item, and page changes
 * reach the indicator through IndicatorPageChangeListener. The routed mIndex picks the first page
 * shown.
 */
package com.taltedex.pushbook.ui.mine.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityMyFansIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.widget.TabNavigator

/**
 * 我的关注、粉丝、黑名单
 */
@Route(path = "/activity/my_fans")
class MyFansActivity : BaseBindingActivity<ActivityMyFansIndexBinding>() {

    // 初始选中的页签
    @Autowired
    @JvmField
    var mIndex: Int = 0

    private fun setupViewPager() {
        // Every fragment is built up front, and the adapter hands these same instances out by
        // position, so this order must match the order of the tab titles below.
        val fragmentList = listOf(
            ARouter.getInstance().build("/fragment/fans_attention").withInt("mListType", 1).navigation() as Fragment,
            ARouter.getInstance().build("/fragment/fans_attention").withInt("mListType", 0).navigation() as Fragment,
            ARouter.getInstance().build("/fragment/black_list").navigation() as Fragment,
        )

        binding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragmentList.size
            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }

        val magicIndicator = binding.tab
        val tabNavigator = TabNavigator(this, listOf("关注", "粉丝", "黑名单")) { index ->
            binding.viewpager2.currentItem = index
        }
        tabNavigator.mLineHeight = dp(2.5f)
        tabNavigator.mYOffset = 0.0f
        tabNavigator.mTextSize = 18.0f
        tabNavigator.mSelectColorRes = R.color.tsj_colorPrimary
        tabNavigator.mNormalColorRes = R.color.text_color_title
        magicIndicator.navigator = tabNavigator
        binding.viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(magicIndicator))

        // Set after the adapter and the page callback are in place so the indicator moves to the
        // first page too; ViewPager2 clamps an out-of-range mIndex, so 5 would land on page 2.
        binding.viewpager2.currentItem = mIndex
    }

    override fun initViews() {
        setupViewPager()
    }
}
