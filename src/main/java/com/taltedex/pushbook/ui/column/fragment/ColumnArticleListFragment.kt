/*
 * Shows a paged list of column articles and picks its data source from route arguments. onLazyLoad
 * shows loading, requests page 1 and subscribes to six view-model LiveData streams. Each stream
 * hands its rows and total to binding.srv. Pull-to-refresh and load-more both go through loadData
 * with a page number. A search keyword either reloads at once or sets needsReload, which onResume
 * uses up. Checkbox clicks write isSelected into adapter items, and getSelectedArticleIds reads
 * those items back.
 */
package com.taltedex.pushbook.ui.column.fragment

import android.view.LayoutInflater
import android.widget.CheckBox

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.baselib.ext.isEmptyText
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.ColumnArticleListModel
import com.taltedex.pushbook.ui.column.adapter.ColumnArticleListAdapter

import kotlin.jvm.JvmField

@Route(path = "/fragment/column_article_list")
class ColumnArticleListFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    /**
     * Holds one LiveData per list source. loadData starts a request, and the matching observer
     * from onLazyLoad renders its result.
     */
    private val viewModel: ColumnArticleListModel by viewModels()

    /**
     * Route extras fill this and the Autowired fields below; the defaults stay when an extra is
     * absent. This id is read only by the "collection" branch of loadData.
     */
    @Autowired
    @JvmField
    var mFavoriteId = 0

    /**
     * Chooses the request in loadData and is copied into the adapter subtitle. Any value not
     * matched there falls through to the column or type branch.
     */
    @Autowired
    @JvmField
    var mListType = ""

    /**
     * Read only when mListType is unmatched and mColumId is 0.
     */
    @Autowired
    @JvmField
    var mType = "most_new"

    /**
     * Sent together with mColumId to the by-column request.
     */
    @Autowired
    @JvmField
    var mGroupId = 0

    @Autowired
    @JvmField
    var mColumId = 0

    /**
     * User id for the "user" list type.
     */
    @Autowired
    @JvmField
    var mId = 0

    /**
     * Set by applySearch when it does not reload at once; onResume clears it after reloading.
     */
    var needsReload = false
    private val countView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.item_column_count_layout, null)
    }
    /**
     * The subtitle is copied once when the adapter is first built, so later changes to mListType
     * do not reach it.
     */
    private val adapter by lazy {
        ColumnArticleListAdapter().apply {
            subtitle = mListType
        }
    }

    var searchKeyword: String = ""

    /**
     * 应用搜索关键字。
     */
    fun applySearch(keyword: String, resetLoad: Boolean = false) {
        // Stored even before the first load, so the first "search_post" request already uses it.
        searchKeyword = keyword
        // Before the first load, only the keyword is kept and the adapter filter is left
        // untouched.
        if (isLoaded) {
            adapter.filterText = keyword
            if (resetLoad) {
                showLoading()
                loadData(1)
            } else {
                needsReload = true
            }
        }
    }

    fun setCheckMode(enabled: Boolean){
        adapter.selectMode = enabled
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadData(1)
        // Each observer skips failed results, because getOrNull yields null and nothing is
        // rendered.
        observe(viewModel.listColumnArticleLiveData) {
            it.getOrNull()?.let {
                binding.run {

                    srv.loadData(it.data.data, it.data.total)
                }
            }
        }
        observe(viewModel.listColumnArticleByColumnIdLiveData) {
            it.getOrNull()?.let {
                binding.run {

                    srv.loadData(it.data.data, it.data.total)
                }
            }
        }
        observe(viewModel.listCollColumnArticleLiveData) {
            it.getOrNull()?.let {
                binding.run {

                    srv.loadData(it.data.data, it.data.total)
                }
            }
        }
        observe(viewModel.listColumnArticleBrowseLogLiveData){
            it.getOrNull()?.let {
                binding.run {

                    srv.loadData(it.data.data, it.data.total)
                }
            }
        }
        observe(viewModel.searchColumnArticleLiveData) {
            it.getOrNull()?.let {
                binding.run {

                    srv.loadData(it.data.data, it.data.total)
                }
            }
        }
        observe(viewModel.listColumnArticleByUserIdLiveData) {
            it.getOrNull()?.let {
                binding.run {

                    srv.loadData(it.data.data, it.data.total)
                }
            }
        }
    }

    override fun initData() {

        adapter.run {
            // 监听复选框点击
            addChildClickViewIds(R.id.checkbox)
            // 同步复选框选中状态
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.checkbox) {
                    // Writes the item back with isSelected taken from the checkbox state after the
                    // click.
                    data[position] = getItem(position).apply {
                        isSelected = (view as CheckBox).isChecked
                    }
                }
            }
        }
        binding.srv.adapter = adapter
        // 仅部分列表允许下拉刷新
        binding.srv.isEnabled = isEmptyText(mListType) || mColumId > 0
        binding.srv.run {
            //下拉刷新
            setOnRefreshListener {
                loadData(1)
            }
        }
        adapter.run {
            //上拉加载更多
            setLoadMoreListener {
                // The adapter supplies the page number to fetch next.
                loadData(it)
            }
            //点击跳转到文章详情页
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/activity/column_article_details")
                    .withInt("mArticleId", adapter.getItem(position).article_id)
                    .navigation()
            }
        }

    }

    fun loadData(page: Int) {
        when (mListType) {
            "search_post" -> viewModel.searchColumnArticle(searchKeyword, page)
            "collection" -> viewModel.listCollColumnArticle(mFavoriteId, page)
            "browse" -> viewModel.listColumnArticleBrowseLog(page)
            "user" -> viewModel.listColumnArticleByUserId(mId,page)
            else -> {
                // Any nonzero id picks this branch, including negative ones, even though refresh
                // is enabled only for positive ids.
                if (mColumId != 0)
                    viewModel.listColumnArticleByColumnId(mGroupId, mColumId, page)
                else
                    viewModel.listColumnArticle(mType, page)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isLoaded keeps this from racing the first load in onLazyLoad.
        if (isLoaded && needsReload) {
            showLoading()
            loadData(1)
            needsReload = false
        }
    }

    fun clearSelection() {
        adapter.setListPageData(null, 0, true)
    }

    fun getSelectedArticleIds(): String {
        val selectedArticles = adapter.data.filter { it.isSelected }
        val selectedIds = selectedArticles.map { it.article_id }
        // List.toString joins elements with ", ", so ids 3 and 7 become "3, 7", and no selection
        // gives an empty string.
        return selectedIds.toString().replace("[", "").replace("]", "")
    }
}
