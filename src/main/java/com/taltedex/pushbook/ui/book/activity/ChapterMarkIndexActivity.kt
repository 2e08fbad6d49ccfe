/*
 * Shows two pages in a ViewPager2: the chapter list at index 0 and the bookmark list at index 1,
 * both built through ARouter from the injected book and chapter ids. A top tab bar follows the
 * pager and also switches it. One toolbar text button changes its job with the page: on page 0 it
 * reverses the chapter order, and on page 1 it steps the bookmark selection. The ids must be set
 * before the lazy fragment list is first read, because that list is built from them.
 */
package com.taltedex.pushbook.ui.book.activity

import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutBaseTopTabVpBinding
import com.taltedex.pushbook.ui.book.fragment.BookChapterFragment
import com.taltedex.pushbook.ui.book.fragment.BookMarkListFragment
import com.taltedex.pushbook.ui.widget.TabNavigator
import kotlin.jvm.JvmField

/**
 * 章节目录与书签的 tab 页面
 */
@Route(path = "/activity/chapter_mark_index")
class ChapterMarkIndexActivity : BaseBindingActivity<LayoutBaseTopTabVpBinding>() {

    @Autowired(name = "mBookId")
    @JvmField
    var mBookId: Int = 0

    @Autowired(name = "mChapterId")
    @JvmField
    var mChapterId: Int = 0

    //用来区别进入的是目录(0)还是书签(1)，决定右侧按钮的初始文字
    @Autowired(name = "mIndex")
    @JvmField
    var mIndex: Int = 0

    /**
     * The list is built once, on first access. Its order fixes chapters at 0 and bookmarks at 1,
     * and the casts in onPageSelected and the tab titles rely on that order.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/fragment/book_chapter").withInt("mBookId", mBookId).withInt("mChapterId",mChapterId).navigation() as Fragment,
            ARouter.getInstance().build("/fragment/book_mark").withInt("mBookId", mBookId).navigation() as Fragment
        )
    }

    override fun initViews() {
        // FLAG_SECURE stops screenshots of this window and stops it showing on non-secure
        // displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding.baseToolBar.setRightText(
            if (mIndex == 0) "正序" else "编辑"
        )
        // The click is routed by the current page. Each of the two blocks below acts only when the
        // fragment type matches, so only one of them does anything.
        binding.baseToolBar.setOnRightTextViewClickListener {
            fragments[binding.viewPager2.currentItem].let {
                if (it is BookChapterFragment) {
                    // The label is chosen from isReversed() before reverseChapters() toggles it,
                    // so it reflects the order the list had before this tap.
                    binding.baseToolBar.setRightText(
                        if (it.isReversed()) "倒序" else "正序"
                    )
                    it.reverseChapters()
                }
            }

            fragments[binding.viewPager2.currentItem].let {
                if (it is BookMarkListFragment) {
                    // The label acts as the state: 编辑 turns on select mode, then taps alternate
                    // between 全选 and 全不选. Any other text does nothing.
                    when (binding.baseToolBar.mRightTextView.text) {
                        "编辑" -> {
                            it.setSelectMode(true)
                            binding.baseToolBar.mRightTextView.text = "全选"
                        }

                        "全选" -> {
                            it.selectAll(true)
                            binding.baseToolBar.mRightTextView.text = "全不选"
                        }

                        "全不选" -> {
                            it.selectAll(false)
                            binding.baseToolBar.mRightTextView.text = "全选"
                        }
                    }
                }
            }
        }
        setupViewPager()
        // Only 0 or 1 are valid pages. false jumps straight to the page without a scroll
        // animation.
        binding.viewPager2.setCurrentItem(mIndex, false)
    }

    /**
     * Puts the button back to 编辑 for the bookmark page's first step. Nothing here calls it.
     */
    fun setEditLabel(){
        binding.baseToolBar.setRightText("编辑")
    }

    private fun setupViewPager() {
        // createFragment hands back the cached instances from the list instead of building new
        // ones.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        // 顶部标签导航
        val magicIndicator = binding.tab
        val tabNavigator = TabNavigator(
            this,
            listOf("目录", "书签")
        ) {
            // 当导航栏被点击时，切换 ViewPager 页面
            binding.viewPager2.currentItem = it
        }

        tabNavigator.mLineHeight = 2.5f.dp
        tabNavigator.mYOffset = 0f
        tabNavigator.mTextSize = 16f
        tabNavigator.mSelectColorRes = R.color.tsj_colorPrimary
        tabNavigator.mNormalColorRes = R.color.text_color_gray

        magicIndicator.setNavigator(tabNavigator)

        // 当 ViewPager 页面改变的时候
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tab.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.tab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tab.onPageSelected(position)
                // When the chapter page is selected, the label is 正序 if the list is reversed and
                // 倒序 otherwise. The bookmark page always starts at 编辑.
                binding.baseToolBar.setRightText(
                    if (position == 0)
                        if ((fragments[0] as BookChapterFragment).isReversed()) "正序" else "倒序"
                    else
                        "编辑"
                )
                // Returning to bookmarks drops any select mode left over, to match the 编辑 label
                // just set.
                if (position == 1){
                    (fragments[1] as BookMarkListFragment).setSelectMode(false)
                }
            }
        })
    }
}
