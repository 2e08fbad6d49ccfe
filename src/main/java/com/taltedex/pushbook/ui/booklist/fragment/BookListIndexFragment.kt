/*
 * Builds a three-tab book-list screen: a ViewPager2 holds BookListFragment pages for the types
 * "most_new", "hot" and "follow", each given the same "from" value from this fragment's arguments.
 * A MagicIndicator CommonNavigator draws the tab bar. Tab clicks drive the pager through
 * onTabClick, and pager changes drive the tab bar through IndicatorPageChangeListener. newInstance
 * stores "from" in the arguments bundle, and fromArg reads it back with 0 as the default.
 */
package com.taltedex.pushbook.ui.booklist.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.argument
import com.taltedex.baselib.ext.toPxF
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentBooklistIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.widget.BackgroundTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 书单列表
 *
 */
class BookListIndexFragment : BaseBindingFragment<FragmentBooklistIndexBinding>() {
    /**
     * Read from the "from" key that newInstance writes, and passed unchanged to every child page.
     */
    private val fromArg by argument<Int>("from", 0)

    private fun setupTabs() {
        // The child fragments are built once per setupTabs call, and createFragment hands back
        // these same instances by position.
        val fragments = arrayListOf(
            BookListFragment.newInstanceByType(fromArg, "most_new"),
            BookListFragment.newInstanceByType(fromArg, "hot"),
            BookListFragment.newInstanceByType(fromArg, "follow"),
        )
        binding.run {
            viewpager2.adapter = object : FragmentStateAdapter(this@BookListIndexFragment) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int) = fragments[position]
            }
            // Matched to the pages by index, so this order must follow the fragments list; both
            // have three entries.
            val titles = arrayOf("全部", "热门", "关注")
            tab.navigator = CommonNavigator(context).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return titles.size
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        indicator.lineHeight = 4f.toPxF()
                        // In wrap-content mode the underline is as wide as the title text rather
                        // than the whole tab.
                        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        indicator.yOffset = 3f.toPxF()
                        indicator.setColors(ContextCompat.getColor(context, R.color.tsj_colorAccent))
                        return indicator
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return BackgroundTitleView(context).apply {
                            normalColor = ContextCompat.getColor(context, R.color.title_color_gray)
                            selectedColor = ContextCompat.getColor(context, R.color.tsj_colorPrimary)
                            text = titles[index]
                            textSize = 15f
                            setOnClickListener {
                                // Passes the binding from the enclosing run block so the click
                                // handler can reach the pager.
                                onTabClick(this@run, index, it)
                            }
                        }
                    }
                }
            }
            viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(tab))
            // With three pages and a limit of 3, all pages stay alive when switching tabs instead
            // of being recreated.
            viewpager2.offscreenPageLimit = 3
            // Starts on the first tab, the "most_new" list.
            viewpager2.setCurrentItem(0)
        }
    }

    override fun initData() {
        setupTabs()
    }

    private fun onTabClick(binding: FragmentBooklistIndexBinding, index: Int, view: View) {
        // Setting currentItem moves the pager, and the registered page-change callback then
        // updates the tab indicator.
        binding.viewpager2.currentItem = index
    }

    companion object {
        /**
         * 书单列表
         *
         */
        fun newInstance(from: Int = 0) = BookListIndexFragment().apply {
            arguments = Bundle().apply { putInt("from", from) }
        }
    }
}
