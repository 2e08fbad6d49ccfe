/*
 * Shows the user's own forum posts and forum comments as two swipeable pages under a two-title tab
 * strip. Both pages are fragments obtained by ARouter route. Tapping a tab moves the pager, and
 * the page-change listener moves the tab indicator back when the user swipes, so the two stay in
 * step. The fragment order must match the title order.
 */
package com.taltedex.pushbook.ui.mine.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutBaseTopTabVpBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.widget.TabNavigator

@Route(path = "/activity/my_post")
class MyPostIndexActivity : BaseBindingActivity<LayoutBaseTopTabVpBinding>() {

    private val mFragments by lazy {
        mutableListOf(
            ARouter.getInstance().build("/fragment/sign_forum_list").withString("mListType", "my_post")
                .navigation() as Fragment,
            ARouter.getInstance().build("/fragment/my_comment_list").withString("mCommentType", "forum_post")
                .navigation() as Fragment
        )
    }

    override fun initViews() {
        initTabs()
    }

    private fun initTabs() {
        binding.apply {
            viewpager2.adapter = object : FragmentStateAdapter(this@MyPostIndexActivity) {
                override fun getItemCount() = mFragments.size

                // Returns the instance already held in the list instead of building a new one for
                // each call.
                override fun createFragment(position: Int) = mFragments[position]
            }

            // The lambda receives the tapped tab's index, so tab 1 ("评论") selects mFragments[1].
            tab.navigator = TabNavigator(this@MyPostIndexActivity, listOf("帖子", "评论")) {
                viewpager2.currentItem = it
            }.apply {
                mLineHeight = 2.5f.dp
                mYOffset = 0f
                mTextSize = 16f
                mIsBold = true
                mSelectColorRes = R.color.tsj_colorPrimary
                mNormalColorRes = R.color.text_color_gray
            }

            // Forwards pager scroll and selection to the tab strip so the indicator follows
            // swipes.
            viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(tab))
        }
    }
}
