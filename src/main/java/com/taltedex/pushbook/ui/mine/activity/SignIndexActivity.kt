/*
 * Sign-in screen with two pages, lottery and sign, in a ViewPager2 under a tab indicator.
 * initViews styles the transparent status bar, toolbar and background, then initTabs builds the
 * pages. Tabs and pager are linked both ways: tapping a tab sets the pager item, and the
 * page-change callback moves the indicator. The screen opens on the second page.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutBaseTopTabVpBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.widget.TabNavigator

/**
 * 签到
 */
@Route(path = "/activity/sign_index")
class SignIndexActivity : BaseBindingActivity<LayoutBaseTopTabVpBinding>() {

    override fun initViews() {
        val binding = this.binding


        //状态栏透明和间距处理
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.baseToolBar)

        // The double-bang throws if the toolbar has no right text view; it is reused as a help
        // link.
        binding.baseToolBar.mRightTextView!!.run {
            visibility = View.VISIBLE
            text = "帮助"
            setTextColor(resources.getColor(R.color.white))
            setOnClickListener {
                ARouter.getInstance().build("/activity/web_view").apply {
                    // Opens the help page in the web-view route, passed under the key mUrl.
                    withString("mUrl", "https://help-h5.example/#/pages/detail/detail?ename=qiandao")
                }.navigation()
            }
        }

        binding.baseToolBar.run {
            setLeftSrcImageResource(R.mipmap.arrow_left_white)
            // Hides the toolbar divider so the background image runs under it.
            mDividerView.visibility = View.GONE
        }

        binding.bgView.apply {
            visibility = View.VISIBLE
            setBackgroundResource(R.mipmap.sign_bg)
        }

        initTabs()
    }


    private fun initTabs() {
        // Fragments come from the router and are cast; their order must match the tab titles
        // below, index 0 lottery and index 1 sign.
        val fragments = listOf<Fragment>(
            ARouter.getInstance().build("/fragment/lottery").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/sign").navigation() as Fragment
        )

        val binding = this.binding
        binding.viewpager2.run {
            adapter = object : FragmentStateAdapter(this@SignIndexActivity) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                // Returns the prebuilt instance at that position instead of creating a new one.
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }

        val commonNavigator = binding.tab

        // A tab tap passes its index straight to the pager.
        val navigator = TabNavigator(this, listOf("抽奖", "签到")) { index ->
            binding.viewpager2.run {
                setCurrentItem(index)
            }
        }.apply {
            mLineHeight = dpToPx(2.5f)
            mLineWidth = dpToPx(30f)
            mYOffset = 0f
            mTextSize = 18f
            mIsBold = true
            // These are color resource ids, not color values.
            mLineColor = R.color.white
            mSelectColorRes = R.color.white
            mNormalColorRes = R.color.white
        }

        commonNavigator.navigator = navigator


        // Swipes update the indicator, completing the two-way link with the tab click handler.
        binding.viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(commonNavigator))

        // Starts on index 1, the sign tab.
        binding.viewpager2.setCurrentItem(1)

    }
}
