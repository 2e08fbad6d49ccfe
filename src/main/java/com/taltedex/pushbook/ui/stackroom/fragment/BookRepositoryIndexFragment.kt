/*
 * Shows three BookRepositoryFragment pages in a ViewPager2, with a CommonNavigator tab strip above
 * them and a filter button that opens a BookRepositoryDialog. The fragments list is the shared
 * state. The pager adapter returns its entries, the tab click handler indexes it by tab index, and
 * the dialog callback indexes it by the pager's current item. The order of fragments, the order of
 * tabNams and the page positions must therefore stay aligned. initViews wires the button and then
 * calls initViewPager, which adopts any restored pages before it sets the adapter.
 */
package com.taltedex.pushbook.ui.stackroom.fragment

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentBookRepositoryIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.dialog.BookRepositoryDialog
import com.taltedex.pushbook.ui.widget.BackgroundTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 书库
 */
class BookRepositoryIndexFragment : BaseBindingFragment<FragmentBookRepositoryIndexBinding>() {

    companion object {
        fun newInstance(): BookRepositoryIndexFragment {
            return BookRepositoryIndexFragment()
        }
    }

    /**
     * Pages in pager order, created with arguments 1, 2 and 0; entry i belongs to tabNams[i], and
     * initViewPager may swap entries for restored instances.
     */
    val fragments = mutableListOf<BookRepositoryFragment>(
        BookRepositoryFragment.newInstance(1),
        BookRepositoryFragment.newInstance(2),
        BookRepositoryFragment.newInstance(0)
    )

    override fun initData() {

    }

    /**
     * Built on first use, and null if the fragment has no activity then; the callback applies the
     * chosen filter only to the page at the pager's current item.
     */
    private val filterDialog by lazy {
        activity?.let {
            BookRepositoryDialog(it) { filterParamsBean ->
                fragments[binding.viewpager2.currentItem].applyFilter(filterParamsBean)
            }
        }
    }

    /**
     * Shows the lazily built filter dialog through XPopup, with moving up for the keyboard turned
     * off.
     */
    private fun showFilterDialog(view: View) {
        XPopup.Builder(activity)
            .moveUpToKeyboard(false)
            .asCustom(filterDialog)
            .show()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.btnFiller.setOnClickListener { showFilterDialog(it) }
        initViewPager()
    }

    /**
     * 分类
     */
    private fun initViewPager() {
        // FragmentStateAdapter tags the pages it adds as "f" plus the item id, which by default is
        // the position. After recreation the child manager restores those instances, so putting
        // them back into the list makes later applyFilter and reloadDefaultFilter calls reach the
        // pages actually shown.
        for (i in fragments.indices) {
            (childFragmentManager.findFragmentByTag("f$i") as? BookRepositoryFragment)?.let { fragments[i] = it }
        }
        // Returns the list entries themselves rather than new instances, so position n is always
        // fragments[n].
        binding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }
        // One title per page; getCount uses this size, so it must match fragments.size for each
        // tab to have a page.
        val tabNams = arrayOf(
            "男频",
            "女频",
            "全部"
        )
        val magicIndicator3 = binding.tab
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNams.size
            }


            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return BackgroundTitleView(context).apply {
                    setNormalColor(ContextCompat.getColor(context, R.color.text_color_hint))
                    setSelectedColor(ContextCompat.getColor(context, R.color.title_color))
                    text = tabNams[index]
                    textSize = 12f
                    // A tap switches to that page and resets its filter to default, even when that
                    // tab is already selected; swiping between pages does not reset anything.
                    setOnClickListener {
                        binding.viewpager2.setCurrentItem(index)
                        fragments[index].reloadDefaultFilter()
                    }
                }
            }

            // The line indicator is drawn transparent, so only the title colours mark the selected
            // tab.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    setColors(ContextCompat.getColor(context, android.R.color.transparent))
                }
                return indicator
            }
        })
        magicIndicator3.setNavigator(commonNavigator)
        // Keeps the tab strip's selection in step when pages change by swiping.
        binding.viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(binding.tab))
    }

}
