/*
 * Shows the user's orders in five swipeable tabs, each page an order list fragment from ARouter,
 * and adds a title bar button that opens the after-sales page. initViews sets up the title bar and
 * then calls initTabs, which connects the pager adapter, the tab indicator and a page change
 * callback. Tab titles and fragments are matched by list index, so both lists must keep the same
 * length and order.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallActivityOrderIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.widget.TabNavigator

@Route(path = "/mall/activity/order_index")
class OrderIndexActivity : BaseBindingActivity<MallActivityOrderIndexBinding>() {

    /**
     * Built on first use by the pager adapter; the first entry passes no status extra, and the
     * others pass 0, 10, 20 and 30 to line up with the tab titles at indices 1 to 4.
     */
    private val mFragments by lazy {
        listOf(
            ARouter.getInstance().build("/mall/fragment/order_list").navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 0)
                .navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 10)
                .navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 20)
                .navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 30)
                .navigation() as Fragment,
        )
    }

    /**
     * Takes a View so that it fits setOnClickListener as a function reference.
     */
    private fun openAfterSales(view: View) {
        ARouter.getInstance().build("/mall/activity/after_sales").navigation()
    }

    private fun initTabs() {
        binding.run {
            viewPager.adapter = object : FragmentStateAdapter(this@OrderIndexActivity) {
                override fun createFragment(position: Int): Fragment = mFragments[position]

                override fun getItemCount(): Int = mFragments.size
            }

            // Tapping tab index n moves the pager to page n, and the callback registered below
            // moves the indicator when the user swipes instead.
            tabIndicator.navigator = TabNavigator(
                this@OrderIndexActivity,
                listOf("全部", "待支付", "待发货", "待收货", "已完成")
            ) { index ->
                viewPager.setCurrentItem(index)
            }.apply {
                mLineHeight = dpToPx(2.5f)
                mYOffset = 0f
                mTextSize = 16f
                mIsBold = true
                mSelectColorRes = R.color.tsj_colorPrimary
                mNormalColorRes = R.color.text_color_gray
            }

            viewPager.registerOnPageChangeCallback(IndicatorPageChangeListener(tabIndicator))
        }
    }

    override fun initViews() {
        binding.run {
            barView.setTitle("我的订单")
            // The !! throws if the bar view has no right text view.
            barView.mRightTextView!!.run {
                visibility = View.VISIBLE
                text = "售后服务"
                setOnClickListener(::openAfterSales)
            }
        }
        initTabs()
    }
}
