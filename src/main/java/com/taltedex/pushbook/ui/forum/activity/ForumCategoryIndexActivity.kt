/*
 * Shows forum categories as swipeable pages, each backed by a tag-list fragment, with a tab strip
 * above and a sort button in the toolbar. Once content is ready, the category list is requested
 * from the view model. Its result fills categoryTitles and fragments in page order, then the
 * ViewPager2 and the MagicIndicator tabs are wired to them. Page callbacks forward scroll state to
 * the tabs and look up the sort label and info text by page index, so both lists must stay aligned
 * with the adapter. The sort popup reports a choice through SortSelectListener, which re-sorts
 * only the visible fragment.
 */
package com.taltedex.pushbook.ui.forum.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityCategoryIndexBinding
import com.taltedex.pushbook.logic.model.CategoryIndexModel
import com.taltedex.pushbook.ui.dialog.ForumTagSelectPopup
import com.taltedex.pushbook.ui.forum.fragment.ForumTagListFragment
import com.taltedex.pushbook.ui.widget.FontTitleView
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ForumCategoryIndexActivity :
    BaseBindingActivity<ActivityCategoryIndexBinding>() {

    /**
     * Category to open first, set through ARouter field injection; JvmField exposes it as a plain
     * field for that. It stays 0 when the extra is absent, and then the first page is shown unless
     * some category has id 0.
     */
    @Autowired
    @JvmField
    var mId: Int = 0

    // ------------------------------------------------------------------------------------------
    // ViewModel
    // ------------------------------------------------------------------------------------------

    private val viewModel by viewModels<CategoryIndexModel>()

    /**
     * Per-page info text in page order. onPageSelected reads it by position, so there must be an
     * entry for every page.
     */
    var categoryTitles: MutableList<String> = mutableListOf()

    // ------------------------------------------------------------------------------------------
    // Fragment 管理
    // ------------------------------------------------------------------------------------------

    /**
     * 当前用于展示每个子分类内容的 Fragment 列表
     */
    private var fragments: MutableList<ForumTagListFragment> = mutableListOf()

    // ------------------------------------------------------------------------------------------
    // 排序弹窗相关
    // ------------------------------------------------------------------------------------------

    /**
     * 排序选择弹窗，懒加载创建
     */
    private val sortPopup by lazy {
        // Built on the first tap, and the same popup instance is reused for every later show. Its
        // listener holds a reference back to this activity.
        ForumTagSelectPopup(this, SortSelectListener(this))
    }

    // ------------------------------------------------------------------------------------------
    // 标题栏/排序按钮初始化
    // ------------------------------------------------------------------------------------------

    /**
     * 初始化顶部标题栏和排序按钮样式（字体、颜色、位置等）
     */
    override fun initViews() {
        // 设置状态栏
        BarUtils.transparentStatusBar(this)

        // 设置右侧排序按钮文字为 “热度指标”
        binding.baseToolBar.setRightText("热度指标")

        // 获取右侧排序按钮的 TextView 并设置样式
        val rightTv = binding.baseToolBar.getMRightTextView()
        // Sizes go through dpToPx so they scale with screen density. The minimum width keeps the
        // button from shrinking when the label switches between sort names.
        rightTv.minimumWidth = dpToPx(85)     // 设置按钮最小宽度
        rightTv.textSize = 12F                // 字体大小
        rightTv.setDrawable(R.mipmap.arrow_down_black, 2)  // 设置下拉箭头图标
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.title_color)) // 设置字体颜色

        // 给按钮设置结束边距
        rightTv.layoutParams = (rightTv.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The cast requires the toolbar's TextView to sit in a parent that supplies margin
            // layout params; any other params type throws ClassCastException.
            marginEnd = dpToPx(20)
        }

        // 点击事件：弹出排序选项
        rightTv.setOnClickListener { showSortPopup(it) }
    }

    /**
     * 显示排序选择弹窗
     */
    private fun showSortPopup(anchor: View) {
        // Anchors the popup to the tapped button without dimming the background. asCustom reuses
        // the lazily built sortPopup rather than creating a new one.
        XPopup.Builder(this)
            .atView(anchor)
            .hasShadowBg(false)
            .asCustom(sortPopup)
            .show()
    }

    /**
     * 根据传入的排序字段获取中文显示标题
     */
    private fun getTitleForSort(sort: String) = when (sort) {
        "last_post_time" -> "回复时间"
        "create_time " -> "发布时间"
        else -> "热度指标"
    }

    /**
     * 初始化 ViewPager2 与 MagicIndicator，用于展示不同 Fragment
     */
    private fun setupViewPager(childFragments: List<ForumTagListFragment>, titles: List<String>) {
        // 绑定 ViewPager2 的适配器
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            // Returns the already created fragment at that position instead of constructing a new
            // one, so the list passed in is the only source of pages.
            override fun getItemCount() = childFragments.size
            override fun createFragment(position: Int) = childFragments[position]
        }

        // 初始化 MagicIndicator + 自定义 Navigator
        binding.tab.apply {
            // One tab per entry in the names list, in the same order as the pages.
            navigator = CommonNavigator(this@ForumCategoryIndexActivity).apply {
                adapter = CategoryTitleAdapter(titles, binding)
            }
        }

        // 设置 Tab 中间的分隔线
        val commonNavigator = binding.tab.navigator as CommonNavigator
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers =
            LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no color set whose only role is its 8dp intrinsic width. Because it
        // is shown only between titles and not at the ends, three tabs get two gaps.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth() = dpToPx(8)
        }
        titleContainer.setPadding(dpToPx(15), dpToPx(15), dpToPx(15), dpToPx(15))

        // 绑定 ViewPager2 与 MagicIndicator 的同步切换
        binding.viewPager2.registerOnPageChangeCallback(
            CategoryPageListener(this, binding)
        )
    }

    // ------------------------------------------------------------------------------------------
    // 内容加载流程
    // ------------------------------------------------------------------------------------------

    /**
     * 请求分类数据并初始化标题和 Fragment
     */
    override fun onContentReady() {
        super.onContentReady()
        loadData()
        // 请求分类列表
        viewModel.listThreadCategory()

        // 监听分类数据返回
        viewModel.listThreadCategoryLiveData.observeResult {
            // Only a successful result is handled. On failure getOrNull gives null and no pages
            // are built.
            it.getOrNull()?.let { result ->
                val titles = ArrayList<String>()
                // Index of the category whose id equals mId. The last match wins, and it stays 0
                // when nothing matches. Example: ids [3, 7, 9] with mId 7 give 1.
                var mPosition = 0
                result.data.data.forEachIndexed { index, item ->
                    if (item.category_id == mId) {
                        mPosition = index
                    }
                    // All three lists grow in the same iteration, so index i in titles,
                    // categoryTitles and fragments always refers to the same category.
                    categoryTitles.add(item.category_info)
                    // Each fragment comes from the ARouter route with its category id passed as an
                    // int extra. The cast requires that route to produce a ForumTagListFragment.
                    fragments.add(
                        ARouter.getInstance()
                            .build("/fragment/forum_tag_list")
                            .withInt("categoryId", item.category_id)
                            .navigation() as ForumTagListFragment
                    )
                    titles.add(item.category_name)
                }
                setupViewPager(fragments, titles)
                // Jumps to the requested category only after the adapter is set, because the pager
                // has no pages to move to before that.
                binding.viewPager2.setCurrentItem(mPosition)
            }
        }
    }

    // ------------------------------------------------------------------------------------------
    // 内部类：ViewPager 页面切换时的同步逻辑
    // ------------------------------------------------------------------------------------------
    private class CategoryPageListener(
        private val activity: ForumCategoryIndexActivity,
        private val binding: ActivityCategoryIndexBinding
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * Forwarding all three callbacks lets the tab strip follow a swipe while it is in progress
         * as well as the page it settles on.
         */
        override fun onPageScrollStateChanged(ss: Int) {
            super.onPageScrollStateChanged(ss)
            binding.tab.onPageScrollStateChanged(ss)
        }

        override fun onPageScrolled(ps: Int, pf: Float, pp: Int) {
            super.onPageScrolled(ps, pf, pp)
            binding.tab.onPageScrolled(ps, pf, pp)
        }

        /**
         * Reads sortField from the newly selected fragment, so the toolbar label shows that page's
         * own sort rather than the last one chosen on another page.
         */
        override fun onPageSelected(ps: Int) {
            super.onPageSelected(ps)
            binding.tab.onPageSelected(ps)
            // 当前页面切换时，同步排序标题显示
            activity.binding.baseToolBar.setRightText(
                activity.getTitleForSort(
                    activity.fragments[ps].sortField
                )
            )
            // Looking up by ps relies on categoryTitles holding one entry for each page.
            activity.binding.tvCategoryInfo.text = activity.categoryTitles[ps]
        }
    }

    // ------------------------------------------------------------------------------------------
    // 内部类：自定义 Tab 标题适配器
    // ------------------------------------------------------------------------------------------
    private class CategoryTitleAdapter(
        private val titles: List<String>,
        private val binding: ActivityCategoryIndexBinding
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int = titles.size

        override fun getIndicator(ctx: Context): IPagerIndicator {
            return LinePagerIndicator(ctx).apply {
                // With zero line height and width the indicator draws nothing visible. Selection
                // shows only through the title colors.
                lineHeight = 0F
                lineWidth = 0F
                mode = 2
            }
        }

        /**
         * Each title switches between the two colors as it becomes selected or unselected. A tap
         * moves the pager, and the pager then updates the tabs through CategoryPageListener.
         */
        override fun getTitleView(ctx: Context, idx: Int): IPagerTitleView {
            return FontTitleView(ctx).apply {
                normalColor = ContextCompat.getColor(ctx, R.color.tsj_colorPrimary)
                selectedColor = ContextCompat.getColor(ctx, R.color.tsj_colorPrimary_dark)
                text = titles[idx]
                textSize = 15F
                setOnClickListener { selectTab(binding, idx, it) }
            }
        }

        companion object {
            private fun selectTab(
                binding: ActivityCategoryIndexBinding,
                index: Int,
                v: View
            ) {
                // When the index differs from the current page, setting currentItem fires
                // onPageSelected. The tab, sort label and info text are therefore updated by the
                // pager callback, not here.
                binding.viewPager2.currentItem = index
            }
        }
    }

    // ------------------------------------------------------------------------------------------
    // 内部类：排序选择回调处理
    // ------------------------------------------------------------------------------------------
    private class SortSelectListener(
        private val activity: ForumCategoryIndexActivity
    ) : (String, String) -> Unit {
        /**
         * Receives the chosen sort key and its display name. Only the fragment on the visible page
         * is re-sorted, and choosing the sort it already uses does nothing. Other pages keep their
         * own sort, and their label is shown when they are selected.
         */
        override fun invoke(sort: String, name: String) {
            LogUtils.d("ReviewSelectPopup:$sort")
            // 当前显示的 Fragment 需要更新排序
            val frag = activity.fragments[activity.binding.viewPager2.currentItem]
            if (frag.sortField != sort) {
                frag.sortBy(sort)
                activity.binding.baseToolBar.setRightText(
                    activity.getTitleForSort(
                        sort
                    )
                )
            }
        }
    }
}
