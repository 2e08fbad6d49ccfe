/*
 * Hosts three comment-list pages in a ViewPager2 with a tab strip above it. initData reads the
 * optional "from" argument, builds one template list fragment per list type ("all", "recommend",
 * "follow"), then calls setupViewPager, which needs those templates in place. The pager adapter
 * copies each template's arguments into a fresh page, and the tab adapter builds one clickable
 * title per entry in titles, so titles and templates must stay in the same order.
 */
package com.taltedex.pushbook.ui.booklist.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentBooklistIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.widget.BackgroundTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class BookRecommendCommentIndexFragment : BaseBindingFragment<FragmentBooklistIndexBinding>() {

    /**
     * Index matches pager position and tab index; entries start as argument templates, and each is
     * replaced by the page the pager last created at that position.
     */
    lateinit var mFragments: ArrayList<BookRecommendCommentListFragment>


    override fun initData() {
        // Falls back to 0 both when there are no arguments and when the key is absent.
        from = arguments?.getInt("from", 0)  ?: 0
        mFragments = arrayListOf(
            BookRecommendCommentListFragment().apply {
                arguments = Bundle().apply {
                    putString("mListType", "all")
                }
            },
            BookRecommendCommentListFragment().apply {
                arguments = Bundle().apply {
                    putString("mListType", "recommend")
                }
            },

            BookRecommendCommentListFragment().apply {
                arguments = Bundle().apply {
                    putString("mListType", "follow")
                }
            }

        )
        // Must come after mFragments is assigned: the pager adapter reads it, and reading a
        // lateinit property before assignment throws UninitializedPropertyAccessException.
        setupViewPager()
    }

    private var from =0;

    private fun setupViewPager() {
        binding.apply {
            // Each position builds a fresh page from the arguments of the one in mFragments, so the
            // page count is always mFragments.size.
            viewpager2.adapter = object : FragmentStateAdapter(this@BookRecommendCommentIndexFragment) {
                override fun createFragment(position: Int): Fragment =
                    BookRecommendCommentListFragment().apply {
                        // Copying the Bundle keeps the new page from sharing the template's
                        // arguments object.
                        arguments = mFragments[position].arguments?.let { Bundle(it) }
                    }.also { mFragments[position] = it }
                override fun getItemCount(): Int = mFragments.size
            }


            // Entries 0, 1 and 2 pair with the "all", "recommend" and "follow" pages; reordering
            // one array without the other mismatches tabs and pages.
            val titles = arrayOf("全部", "精选", "关注")
            tab.navigator = CommonNavigator(context).apply {
                adapter = TabTitleAdapter(
                    titles,
                    binding
                )
            }

            // Tab clicks only set currentItem, so swipes and clicks alike raise page-change events
            // through this callback.
            viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(tab))
            viewpager2.currentItem = 0
        }
    }

    class TabTitleAdapter(
        private val titles: Array<String>,
        private val binding: FragmentBooklistIndexBinding
    ) :
        CommonNavigatorAdapter() {

        override fun getCount(): Int = titles.size


        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
            lineHeight = dp(4f)
            mode = 1
            yOffset = dp(3f)
            setColors(ContextCompat.getColor(context, R.color.tsj_colorAccent))
        }

        override fun getTitleView(
            context: Context,
            index: Int
        ): IPagerTitleView = BackgroundTitleView(context).apply {
            normalColor = ContextCompat.getColor(context, R.color.title_color_gray)
            selectedColor = ContextCompat.getColor(context, R.color.tsj_colorPrimary)
            text = titles[index]
            textSize = 15f
            setOnClickListener { v ->
                binding.apply {
                    // Tab index equals pager position, so a click selects the matching page; the
                    // binding comes from setupViewPager.
                    viewpager2.currentItem = index }

            }
        }
    }
}
