/*
 * Hosts two pages, the shelf and the favorites home, in a ViewPager2 under a two-tab strip, and
 * routes the shared toolbar buttons to whichever page they concern. The sort button asks the shelf
 * page for a popup when page 0 is current and the favorites page for its sort screen otherwise,
 * while the add button always targets page 1. A page-change callback mirrors scrolling onto the
 * tab strip and shows the add button only on the favorites page.
 */
package com.taltedex.pushbook.ui.book.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentCollectionIndexBinding
import com.taltedex.pushbook.ui.widget.TabNavigator

@Route(path = "/fragment/collection_index ")
class CollectionIndexFragment : BaseBindingFragment<FragmentCollectionIndexBinding>() {

    private val fragments: List<Fragment> by lazy {
        listOf<Fragment>(
            ARouter.getInstance().build("/fragment/shelf ").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/collection_home")
                .navigation() as Fragment
        )
    }

    override fun initData() {
        // Pushes the tab strip down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tab)
        binding.sortItbn.setOnClickListener {
            // The popup is anchored to the tapped sort button; any position other than 0 is
            // treated as the favorites page.
            when (binding.viewpager2.currentItem) {
                0 -> {
                    (page(0) as? ShelfFragment)?.showPopup(it)
                }
                else -> {
                    (page(1) as? CollectionHomeFragment)?.openFavoriteSort()
                }
            }
        }
        binding.rightTopIbtn.setOnClickListener {
            (page(1) as? CollectionHomeFragment)?.showAddFavoriteDialog()
        }
        initPager()
    }

    // The pager tags its pages "f" plus the position; after recreation the restored page is found
    // by that tag, otherwise the instance in `fragments` is the one shown.
    private fun page(position: Int) = childFragmentManager.findFragmentByTag("f$position") ?: fragments[position]

    private fun initPager() {
        binding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Tab index matches the pager position, so a tap on a label selects the page at the same
        // index.
        binding.tab.navigator = activity?.let { a ->
            val list = listOf<String>("我的书架", "我的收藏")
            TabNavigator(a,list) {
                binding.viewpager2.currentItem = it
            }.apply {
                mLineHeight = dp(2.5f)
                mLineWidth = dp(30f)
                mYOffset = 0f
                mTextSize = 18f
                mSelectColorRes = R.color.tsj_colorPrimary
                mNormalColorRes = R.color.text_color_title
            }
        }
        binding.viewpager2.registerOnPageChangeCallback(
            IndexPageChangeListener(binding,this)
        )
        // Both pages are created up front and kept, so the toolbar buttons can reach the favorites
        // page through page(1) while the shelf is showing.
        binding.viewpager2.offscreenPageLimit = fragments.size

    }

    /**
     * Used in place of a plain indicator listener so page selection can also toggle the add
     * button; each scroll event is forwarded unchanged to the tab strip.
     */
    class IndexPageChangeListener(
        private val binding: FragmentCollectionIndexBinding,
        private val fragment: CollectionIndexFragment
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            binding.tab.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            binding.tab.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }


        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.tab.onPageSelected(position)
            // The add button only applies to the favorites page
            fragment.binding.rightTopIbtn.visibility = if (position == 1) View.VISIBLE else View.GONE
        }

    }

}
