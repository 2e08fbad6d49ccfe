/*
 * A four-tab screen whose tabs each show one article-list fragment in a ViewPager2, with the page
 * title taken from mTitle. initViews sets up the toolbar and then builds the pager. Tab titles and
 * fragments are paired by index, so the first title shows the first fragment, and so on. Swiping
 * is switched off, so pages change only through tab clicks.
 */
package com.taltedex.pushbook.ui.column.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutBaseTabVpBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.column.fragment.ColumnSectionArticleListFragment
import com.taltedex.pushbook.ui.column.fragment.ColumnWriteArticleListFragment
import com.taltedex.pushbook.ui.widget.TabNavigator
import kotlin.jvm.JvmField

@Route(path = "/activity/column_write_index")
class ColumnArticleIndexActivity : BaseBindingActivity<LayoutBaseTabVpBinding>() {
    @Autowired
    @JvmField
    var mTitle: String = ""

    /**
     * Built once, on first use by the adapter; its size is the pager's item count, and its order
     * must match the four titles passed to TabNavigator below.
     */
    private val fragments by lazy {
        mutableListOf<BaseBindingFragment<*>>(
            ColumnWriteArticleListFragment.newInstance(3),
            ColumnWriteArticleListFragment.newInstance(2),
            ColumnSectionArticleListFragment.newInstance(),
            ColumnWriteArticleListFragment.newInstance(4)
        )
    }

    private fun setupViewPager() {
        binding.viewPager2.apply {
            adapter = object : FragmentStateAdapter(this@ColumnArticleIndexActivity) {
                // Returns the fragment already held at that index rather than building a new one,
                // so each tab keeps the instance created in the lazy list.
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }
        }

        // 配置标签指示器
        binding.tab.apply {
            // A click on a title passes that title's index to setCurrentItem, so reordering either
            // list alone would open the wrong page.
            navigator = TabNavigator(
                this@ColumnArticleIndexActivity,
                listOf("草稿箱", "定时发布", "已发布", "回收站"),
                binding.viewPager2::setCurrentItem
            ).apply {
                mIsBold = true
                mIsAdjustMode = true
            }
        }

        // With swiping disabled, tab clicks are the only way to change page; the callback then
        // moves the tab indicator to match the new position.
        binding.viewPager2.apply {
            // 1. 绑定指示器
            registerOnPageChangeCallback(IndicatorPageChangeListener(binding.tab))
            // 2. 配置手势
            isUserInputEnabled = false // 禁用手势
            setBackgroundResource(R.color.bg_color_gray) // 设置背景色
        }
    }

    override fun initViews() {
        binding.baseToolBar.setTitle(mTitle)
        binding.baseToolBar.setRightSrcImageResource(R.mipmap.booklist_add_black)
        binding.baseToolBar
            .setOnRightSrcViewClickListener {
                ARouter.getInstance()
                    .build("/activity/write_column_article").navigation()
            }

        // Called after the toolbar setup, once binding is ready.
        setupViewPager()
    }
}
