/*
 * Shows six favorite lists in a ViewPager2 under a tab strip, one routed list page per favorite
 * type. Page position is the shared key: the fragment list, the tab labels and getCurrentType use
 * one order, so the current item alone decides the type given to the add dialog and the sort
 * screen. One lazily built add dialog prepends each new item into the page on screen.
 */
package com.taltedex.pushbook.ui.book.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentCollectionHomeBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.dialog.AddFavoriteDialog
import com.taltedex.pushbook.ui.widget.TabNavigator

@Route(path = "/fragment/collection_home")
class CollectionHomeFragment : BaseBindingFragment<FragmentCollectionHomeBinding>() {

    /**
     * Built on first use and reused for every show, with only its mType changed before each
     * display; it is null if the fragment has no activity at that moment.
     */
    private val favoriteDialog: AddFavoriteDialog? by lazy {
        activity?.let { a ->
            AddFavoriteDialog(a).apply {
                setBlock {
                    // FragmentStateAdapter tags pages "f" plus the position, so after recreation
                    // the live page is found by tag, otherwise the instance in fragments is the
                    // one shown; only a CollectionListFragment gets the new item at the top.
                    val fragment = childFragmentManager
                        .findFragmentByTag("f${binding.viewpager2.currentItem}")
                        ?: fragments[binding.viewpager2.currentItem]
                    if (fragment is CollectionListFragment) {
                        fragment.prependItem(it)
                    }
                }
            }
        }
    }

    /**
     * Each page learns its type through mType; this order must match the tab labels and
     * getCurrentType, e.g. index 2 is column_article.
     */
    private val fragments: List<Fragment> by lazy {
        mutableListOf(
            ARouter.getInstance().build("/fragment/collection_list")
                .withString("mType", "book").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/collection_list")
                .withString("mType", "score").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/collection_list")
                .withString("mType", "column_article").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/collection_list")
                .withString("mType", "booklist").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/collection_list")
                .withString("mType", "thread").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/collection_list")
                .withString("mType", "special").navigation() as Fragment
        )
    }

    override fun initData() {
        initTabs()
    }

    private fun initTabs() {

        // The adapter returns the prebuilt instances, so fragments[position] is the page at that
        // position.
        binding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        binding.tab.navigator = activity?.let { a ->
            val list = listOf<String>("小说", "书评", "专栏", "书单", "帖子", "专题")
            // A tab tap moves the pager, and the page-change callback below moves the indicator
            // back, keeping both in step.
            TabNavigator(a,list) {
                binding.viewpager2.currentItem = it
            }.apply {
                mLineHeight = dp(2.5f)
                mLineWidth = dp(30f)
                mYOffset = 0f
                mTextSize = 18f
                mIsAdjustMode = true
                mSelectColorRes = R.color.tsj_colorPrimary
                mNormalColorRes = R.color.text_color_title
            }
        }
        binding.viewpager2.registerOnPageChangeCallback(
            IndicatorPageChangeListener(binding.tab)
        )
        // A limit equal to the page count creates and keeps all six pages, not just the neighbours
        // of the current one.
        binding.viewpager2.offscreenPageLimit = fragments.size

    }

    fun showAddFavoriteDialog() {
        XPopup.Builder(context)
            .asCustom(favoriteDialog?.apply { mType = getCurrentType() })
            .show()
    }

    fun openFavoriteSort() {
        ARouter.getInstance().build("/activity/favorite_sort")
            .withString("mType",getCurrentType())
            .navigation()
    }

    // Favorite type key of the selected tab
    private fun getCurrentType(): String {
        // Uses the same keys and order as fragments, e.g. item 3 gives booklist; position 0 or
        // anything outside 1 to 5 falls back to book.
        return when (binding.viewpager2.currentItem) {
            1 -> {
                "score"
            }
            2 -> {
                "column_article"
            }
            3 -> {
                "booklist"
            }
            4 -> {
                "thread"
            }
            5 -> {
                "special"
            }
            else -> {
                "book"
            }
        }

    }

}
