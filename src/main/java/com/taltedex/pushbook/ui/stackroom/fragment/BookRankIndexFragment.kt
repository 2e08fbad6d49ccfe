/*
 * Loads the list of book rank types, then builds one BookRankFragment page per type in a
 * ViewPager2 with a matching tab strip. The rank types and the page list share one order, so a
 * page position indexes both. Moving between pages shows or collapses the time selector, depending
 * on whether that rank type has date types. Picking a date range in the popup, or applying a
 * filter, pushes the new value to the pages and marks the visible page with an extra true
 * argument.
 */
package com.taltedex.pushbook.ui.stackroom.fragment

import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentBookRankIndexBinding
import com.taltedex.pushbook.logic.model.BookRankIndexModel
import com.taltedex.pushbook.ui.dialog.RankSelectPopup
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean
import com.taltedex.pushbook.ui.stackroom.model.ListBookRankTypeBean
import com.taltedex.pushbook.ui.widget.TabNavigator

//书籍排行首页
class BookRankIndexFragment : BaseBindingFragment<FragmentBookRankIndexBinding>() {

    companion object {
        fun newInstance() = BookRankIndexFragment()
    }

    private val viewModel: BookRankIndexModel by viewModels()

    /**
     * Date range key given to pages; it starts as "day", and only applyDateSort replaces it.
     */
    private var dateSort = "day"
    private val fragments = mutableListOf<BookRankFragment>()
    private var rankTypes: List<ListBookRankTypeBean> = ArrayList()
    /**
     * Built once on first use and stays null if no activity is attached then. The callback skips
     * applyDateSort when the picked field equals dateSort, so picking the same range again reloads
     * nothing.
     */
    private val rankPopup: RankSelectPopup? by lazy {
        activity?.let { RankSelectPopup(it) { sortField, sortName ->
            LogUtils.d("mDateSortField:${sortField}")
            if (dateSort != sortField)
                applyDateSort(sortField, sortName)
        } }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        viewModel.listBookRankType()
        // rankTypes is stored before setupTabs because the page callback and applyDateSort index
        // into it by page position.
        viewModel.listBookRankTypeLiveData.observeResult(isShowError = false, success = {
            it.getOrNull()?.let {
                rankTypes = it.data.data
                setupTabs(it.data.data)
            }
        })
    }

    override fun initData() {
        binding.timeSelectorTv.setOnClickListener {
            showRankPopup(it)
        }
    }

    private fun setupTabs(list: List<ListBookRankTypeBean>) {
        val tabTitles = list.map { item ->
            item.rank_type_name
        }
        val rankTypeKeys = list.map { item ->
            item.rank_type
        }
        // Built in list order, so fragments[i] always matches rankTypes[i]. Pages restored by the
        // pager are reused; new pages start with the current dateSort.
        for ((index, rankType) in rankTypeKeys.withIndex()) {
            // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is
            // the position, so a page restored after recreation is reused instead of being built a
            // second time.
            val restored = childFragmentManager.findFragmentByTag("f$index") as? BookRankFragment
            fragments.add(restored ?: BookRankFragment.newInstance(rankType, dateSort))
        }
        binding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Tab clicks move the pager, and the page callback below moves the tab, so the two stay in
        // step; with no activity the navigator is set to null.
        binding.tab.navigator = activity?.let {
            TabNavigator(
                it,
                tabTitles,
            ) { index ->
                binding.viewpager2.currentItem = index
            }.apply {
                mLineHeight = dpToPx(0f)
                mYOffset = 0f
                mTextSize = 15f
                mIsBold = true
                mLineWidth = dpToPx(0f)
                mSelectColorRes = R.color.tsj_colorPrimary_dark
                mNormalColorRes = R.color.text_color_hint
            }
        }
        binding.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tab.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.tab.onPageScrolled(position, positionOffset, positionOffsetPixels)
                //获取日期类型
                val dateTypeList = rankTypes[position].date_type_list
                val isHasTimeSpinner = !dateTypeList.isNullOrEmpty()
                //日期列表为空时收起下拉框文本控件
                ValueAnimator.ofInt(
                    binding.timeSelectorTv.measuredHeight,
                    if (isHasTimeSpinner) dpToPx(22) else 1
                ).apply {
                    addUpdateListener {
                        val animatedValue = it.animatedValue as Int
                        val layoutParams = binding.timeSelectorTv.layoutParams
                        layoutParams.height = animatedValue
                        binding.timeSelectorTv.layoutParams = layoutParams
                    }
                    duration = 300
                }.start()
                binding.timeSelectorTv.isClickable = isHasTimeSpinner
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tab.onPageSelected(position)
            }
        })
        // No page is dropped when off screen, so the fragments held in the list stay live for the
        // update calls below.
        binding.viewpager2.offscreenPageLimit = fragments.size
    }

    /**
     * 应用时间排序
     */
    private fun applyDateSort(sort: String, sortType: String) {
        //保存日期筛选类型
        dateSort = sort
        // The label shows the readable name, while dateSort keeps the key that is sent to pages.
        binding.timeSelectorTv.text = sortType
        //有日期列表的页面都更新，当前页与其他页有区别。
        fragments.forEachIndexed { index, frag ->
            if (rankTypes[index].date_type_list.isNullOrEmpty()) {
                // Pages with no date types get no update; the others are told, with true for the
                // page now shown.
                Otherwise
            } else Some(
                if (index != binding.viewpager2.currentItem) {
                    //其他页面更新排序类型
                    frag.updateDateType(dateSort)
                } else {
                    //当前页更新排序类型
                    frag.updateDateType(dateSort, true)
                }
            )
        }
    }

    fun updateFilterParams(filterParamsBean: FilterParamsBean) = applyFilter(filterParamsBean)

    /**
     * Unlike applyDateSort, every page gets the filter whatever its date types; only the visible
     * page gets the true flag.
     */
    fun applyFilter(filterParamsBean: FilterParamsBean) {
        //应用筛选
        fragments.forEachIndexed { index, frag ->
            if (index != binding.viewpager2.currentItem) {
                //其他页面更新筛选条件
                frag.updateFilter(filterParamsBean)
            } else {
                //当前页更新筛选条件
                frag.updateFilter(filterParamsBean, true)
            }
        }
    }

    /**
     * Anchors the popup at the tapped view with no dimmed background.
     */
    private fun showRankPopup(v: View) {
        XPopup.Builder(activity).apply {
            atView(v)
            hasShadowBg(false)
        }.asCustom(rankPopup).show()
    }
}
