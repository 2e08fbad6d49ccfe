/*
 * Builds a three-page ViewPager2 of book list fragments, created through the same ARouter route
 * with mType "follow", "hot" and "most_new". A TabNavigator labels the pages. Tapping a tab sets
 * the pager's current item, and the page-change callback moves the indicator, so the two stay in
 * step. The toolbar's right text opens CreateBookListActivity, and the search button navigates to
 * the search route.
 */
package com.taltedex.pushbook.ui.booklist.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityBooklistIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.widget.TabNavigator

@Deprecated("")
@Route(path = "/activity/book_list_index")
class BookListIndexActivity : BaseBindingActivity<ActivityBooklistIndexBinding>() {


    // 设置ViewPager2
    private fun setupViewPager() {
        // All three fragments are created up front. Their order must match the titles at the
        // navigator, so index 0 is "关注"/follow, 1 is "热门"/hot and 2 is "最新"/most_new.
        val bookListFragments = arrayListOf(
            ARouter.getInstance().build("/fragment/book_list").withString("mType", "follow")
                .navigation() as Fragment,
            ARouter.getInstance().build("/fragment/book_list").withString("mType", "hot")
                .navigation() as Fragment,
            ARouter.getInstance().build("/fragment/book_list").withString("mType", "most_new")
                .navigation() as Fragment
        )
        // createFragment returns the prebuilt instance for each index rather than building a new
        // one.
        binding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return bookListFragments[position]
            }

            override fun getItemCount(): Int {
                return bookListFragments.size
            }
        }

        // 同步指示器
        val indicator = binding.tab
        // The click lambda gets a tab index and uses it directly as the pager position, which
        // relies on the matching order above.
        val navigator = TabNavigator(this,
            listOf("关注", "热门", "最新"),
            { position ->
                binding.viewpager2.currentItem = position
            }).apply {
            // dp converts 2.5 to pixels for the underline height, while the text size is set to 16
            // as given.
            mLineHeight = dp(2.5f)
            mYOffset = 0F
            mTextSize = 16f
            mSelectColorRes = R.color.tsj_colorPrimary
            mNormalColorRes = R.color.text_color_gray
        }
        indicator.setNavigator(navigator)
        // 同步ViewPager2和指示器
        binding.viewpager2.registerOnPageChangeCallback(
            IndicatorPageChangeListener(indicator)
        )
        // Selecting index 1 opens the screen on the "热门" (hot) page, and the registered callback
        // moves the indicator there as well.
        binding.viewpager2.currentItem = 1
    }

    override fun initViews() {
        binding.baseToolBar.setOnRightTextViewClickListener {
            startActivity(Intent(this, CreateBookListActivity::class.java))
        }
        binding.searchIbtn.setOnClickListener {
            ARouter.getInstance().build("/activity/search_index").navigation()
        }
        setupViewPager()
    }
}
