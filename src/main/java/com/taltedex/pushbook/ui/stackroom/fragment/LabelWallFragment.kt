/*
 * Shows a wall of tags grouped by type, with a tab row above a grid list. onLazyLoad asks the view
 * model for the data, and the observer in initData flattens each type into a header item (itemType
 * 11) followed by its tags (itemType 10). It also builds one tab per type after a leading "全部"
 * tab. Tapping a tab scrolls the list to that type's header, and scrolling the list moves the tab
 * selection to the type of the last visible tag. Submitting a search or tapping a tag opens
 * LabelSearchActivity with the query and the collected sample tags as JSON.
 */
package com.taltedex.pushbook.ui.stackroom.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.google.gson.Gson
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentLabelWallBinding
import com.taltedex.pushbook.logic.model.LabelWallModel
import com.taltedex.pushbook.ui.stackroom.activity.LabelSearchActivity
import com.taltedex.pushbook.ui.stackroom.adapter.LabelWallAdapter
import com.taltedex.pushbook.ui.stackroom.model.LabelWallItemBean
import com.taltedex.pushbook.ui.widget.TabNavigator

class LabelWallFragment : BaseBindingFragment<FragmentLabelWallBinding>() {
    private val viewModelLazy: Lazy<LabelWallModel> = viewModels()
    /**
     * Holds the first eight tags met across groups in order; it is never cleared, so once it holds
     * eight, later results add nothing.
     */
    private val labelItems = mutableListOf<LabelWallItemBean>()
    /**
     * Type whose tab the scroll listener last selected; it keeps repeated scroll events from
     * selecting the same tab again.
     */
    private var selectedTitle = ""
    /**
     * Reads mLabelWallAdapter when first accessed, so it must not be touched before the adapter is
     * assigned in the result observer.
     */
    private val quickAdapter by lazy(LazyThreadSafetyMode.NONE) {
        QuickAdapterHelper.Builder(mLabelWallAdapter).build()
    }
    private lateinit var mLabelWallAdapter: LabelWallAdapter

    private val viewModel: LabelWallModel
        get() = viewModelLazy.value

    companion object {
        fun newInstance(): LabelWallFragment = LabelWallFragment()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Input that is empty after trimming opens nothing; returning false leaves the editor's
        // own handling of the action in place.
        binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && v.text.trim().isNotEmpty()) {
                startActivity(
                    Intent(context, LabelSearchActivity::class.java)
                        .putExtra("tag", v.text.trim().toString())
                        .putExtra("someLabel", Gson().toJson(labelItems))
                )
            }
            false
        }
    }

    @SuppressLint("NewApi")
    override fun initData() {
        viewModel.listTagWallLiveData.observeResult { result ->
            result.getOrNull()?.data?.let { data ->
                val tabTitles = mutableListOf("全部")
                val tagList = mutableListOf<LabelWallItemBean>()
                data.type_tag_list.forEach {
                    tabTitles.add(it.type_name)
                    // Section header item
                    val labelItem = LabelWallItemBean(
                        title = it.type_name,
                        itemType = 11
                    )
                    tagList.add(labelItem)
                    it.list.forEach { item ->
                        if (labelItems.size < 8) {
                            labelItems.add(item)
                        }
                        // Lets the scroll listener map a visible tag back to its tab title.
                        item.parentTitle = it.type_name
                        tagList.add(item)
                    }
                }

                binding.tab.navigator = activity?.let {
                    TabNavigator(it, tabTitles) { pos ->
                        binding.tab.onPageSelected(pos)
                        // Scroll to the header of the selected section, or to the top if there is none
                        var finxPos = 0
                        // The last matching header wins; "全部" matches no header, so finxPos stays
                        // 0 and the list scrolls to the top.
                        mLabelWallAdapter.items.forEachIndexed { index, item ->
                            if (item.itemType == 11 && tabTitles[pos] == item.title) {
                                finxPos = index
                            }
                        }
                        binding.recyclerView.scrollToPosition(finxPos)
                    }.apply {
                        mLineHeight = 0f.dp
                        mYOffset = 0f // 指示器距离底部的高度
                        mTextSize = 12f
                        mIsBold = true // 选中项的文字是否加粗
                        mLineWidth = 0f.dp
                        mSelectColorRes = R.color.tsj_colorPrimary_dark
                        mNormalColorRes = R.color.title_color
                    }
                }
                // A new adapter is built for each result, replacing the list contents.
                mLabelWallAdapter = LabelWallAdapter(tagList)
                mLabelWallAdapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) ?: return@setOnItemClickListener
                    if (item.itemType == 10) {
                        startActivity(
                            Intent(adapter.context, LabelSearchActivity::class.java)
                                .putExtra("tag", item.title)
                                .putExtra("someLabel", Gson().toJson(labelItems))
                        )
                    }
                }
                val layoutManager =
                    binding.recyclerView.layoutManager as QuickGridLayoutManager
                binding.recyclerView.adapter = quickAdapter.adapter
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // When the first item is visible, tab 0 is selected and the tracked type
                        // is reset.
                        if (layoutManager.findFirstVisibleItemPosition() == 0) {
                            binding.tab.onPageSelected(0)
                            selectedTitle = "全部"
                            return
                        }
                        // Position of the last item at least partly on screen.
                        val lastCompletelyVisiblePosition =
                            layoutManager.findLastVisibleItemPosition()
                        val item = mLabelWallAdapter.getItem(lastCompletelyVisiblePosition)
                        // Only tags change the tab; a header at the bottom edge leaves it alone.
                        // For example, a tag whose parentTitle is the third group's name gives
                        // indexOf = 3, since "全部" occupies index 0.
                        if (item?.itemType == 10) {
                            if (selectedTitle != item.parentTitle) {
                                binding.tab.onPageSelected(
                                    tabTitles.indexOf(item.parentTitle)
                                )
                                selectedTitle = item.parentTitle
                                LogUtils.d("滑动到：${item.title}")
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        // The response arrives through listTagWallLiveData, which initData observes.
        viewModel.listTagWall()
    }
}
