/*
 * Shows four comment tabs for one book, which is chosen by the routed mNovelId. Each tab is a
 * fragment looked up by route and given the same book id, and the ViewPager2 hosts them.
 * TabNavigator clicks move the pager, and a page-change callback moves the indicator back, so both
 * stay in step. The tab titles and the fragment list are matched by index, so they must keep the
 * same order and length.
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
import com.taltedex.pushbook.databinding.LayoutBaseTopTabVpBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.widget.TabNavigator
import kotlin.jvm.JvmField

@Route(path = "/activity/novel_comment_index")
class NovelCommentIndexActivity: BaseBindingActivity<LayoutBaseTopTabVpBinding>() {

    /**
     * Holds 0 when the caller leaves the extra out, and then every fragment gets book id 0.
     */
    @Autowired
    @JvmField
    var mNovelId : Int = 0

    /**
     * Built lazily, so mNovelId is read the first time the adapter asks for a fragment.
     * createFragment returns these same instances.
     */
    private val fragments by lazy {
        listOf<Fragment>(
            ARouter.getInstance().build("/fragment/my_post_book_review").withInt("mBookId",mNovelId).navigation() as Fragment,
            ARouter.getInstance().build("/fragment/my_comment_list").withString("mCommentType","score").withInt("mBookId",mNovelId).navigation() as Fragment,
            ARouter.getInstance().build("/fragment/my_comment_list").withString("mCommentType","chapter_post").withInt("mBookId",mNovelId).navigation() as Fragment,
            ARouter.getInstance().build("/fragment/my_comment_list").withString("mCommentType","segment_post").withInt("mBookId",mNovelId).navigation() as Fragment)
    }

    private fun setupTabs() {
        binding.viewpager2.setAdapter(object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        })
        val indicator = binding.tab
        //点击标签切换页面
        val navigator = TabNavigator(this, listOf("点评", "书评", "章评", "段评")) {
            // The clicked tab's index is used as the pager position.
            binding.viewpager2.setCurrentItem(it)
        }.apply {
            mLineHeight = dp(2.5f)
            mYOffset = 0f
            mTextSize = 16f
            mSelectColorRes = R.color.tsj_colorPrimary
            mNormalColorRes = R.color.text_color_gray
        }

        indicator.navigator = navigator
        // Swipes between pages are reported to the indicator so the highlighted tab follows the
        // page.
        binding.viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(indicator))
    }

    override fun initViews() {
        setupTabs()
    }

}
