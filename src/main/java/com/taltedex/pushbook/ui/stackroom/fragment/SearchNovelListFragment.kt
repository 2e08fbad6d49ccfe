/*
 * Shows the novel search results for a keyword as a refreshable, paged list. The list's header
 * holds a tag-based result strip, a title with the result count, and a sort selector. Loads go
 * through the view model's searchBook and searchBookByTag calls. The observers registered in
 * onLazyLoad fill the header and feed the list. A keyword change reloads at once when it comes
 * from the search activity; otherwise it sets pendingRefresh, and the reload runs at the next
 * onResume. Both paths act only after isLoaded.
 */
package com.taltedex.pushbook.ui.stackroom.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.baselib.ext.applyColorSpan
import com.taltedex.baselib.ext.applySizeSpan
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.findSpanStart
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.SearchNovelListModel
import com.taltedex.pushbook.ui.dialog.BookRepositorySelectPopup
import com.taltedex.pushbook.ui.stackroom.adapter.SearchNovelListAdapter
import com.taltedex.pushbook.ui.widget.RecBookListView

/**
 * 小说搜索结果界面
 */
@Route(path = "/fragment/search_novel_list")
class SearchNovelListFragment : BaseBindingFragment<LayoutSmartListBinding>() {
    private val viewModel by viewModels<SearchNovelListModel>()
    var keyword = ""
    /**
     * Sort key passed to every search call; the sort popup replaces it when the user picks a
     * different option.
     */
    var sortValue = "hot_value"
    /**
     * Set by updateKeyword for changes that do not come from the search activity, and cleared by
     * onResume after it reloads both searches.
     */
    var pendingRefresh = false

    /**
     * Inflated once with no parent and shared by the adapter header, the sort label and both
     * observers, so later lookups by id find the same views.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.header_search_novel_layout, null)
    }
    /**
     * Evaluates to null when there is no activity. Picking the sort already in use does nothing; a
     * different one reloads page 1 and shows the option's name on the sort label.
     */
    private val repositoryPopup by lazy {
        activity?.let {
            BookRepositorySelectPopup(it) { sort, name ->
                if (sort != sortValue) {
                    sortValue = sort
                    binding.srv.setRefreshing(true)
                    viewModel.searchBook(keyword, sortValue, 1)
                    headerView.findViewById<TextView>(R.id.soft_tv).text = name
                }
            }.apply {
                setSearch(true)
            }
        }
    }
    /**
     * Takes the keyword at creation; updateKeyword keeps searchKeyword in sync after the fragment
     * has loaded.
     */
    private val adapter by lazy {
        SearchNovelListAdapter().apply {
            searchKeyword = keyword
        }
    }

    /**
     * Before the first load only the field changes, and onLazyLoad later searches with the new
     * value.
     */
    fun updateKeyword(value: String, fromSearchActivity: Boolean = false) {
        keyword = value
        if (isLoaded) {
            adapter.searchKeyword = value
            if (fromSearchActivity) {
                showLoading()
                binding.srv.setRefreshing(true)
                viewModel.searchBook(keyword, sortValue, 1)
                // The tag search runs with blank filter strings, zero numeric filters and page 1.
                viewModel.searchBookByTag(keyword, sortValue, "", "", "", "", "", 0, 0, 0, 0, 0, 1)
            } else {
                pendingRefresh = true
            }
        }
    }

    override fun initData() {
        binding.apply {
            srv.apply {
                with(this@SearchNovelListFragment.adapter) {
                    setHeaderView(headerView)
                    // Later pages come only from searchBook; the tag strip is loaded for page 1
                    // only.
                    setLoadMoreListener { pageNum: Int -> viewModel.searchBook(keyword, sortValue, pageNum) }
                    addChildClickViewIds(R.id.score_cl, R.id.nickname_tv)
                    setOnItemClickListener { _, _, position ->
                        getItemOrNull(position)?.let {
                            ARouter.getInstance()
                                .build("/activity/novel_details")
                                .withInt("bookId", it.book_id)
                                .navigation()
                        }
                    }
                    // When an item has no score_data, the comment list or user page opens with id
                    // 0.
                    setOnItemChildClickListener { _, view, position ->
                        getItemOrNull(position)?.let {
                            when {
                                view.id == R.id.score_cl -> ARouter.getInstance()
                                    .build("/activity/comment_list")
                                    .withInt("mId", it.score_data?.score_id ?: 0)
                                    .navigation()
                                view.id == R.id.nickname_tv -> ARouter.getInstance()
                                    .build("/activity/user_info")
                                    .withInt("mUserId", it.score_data?.user_id ?: 0)
                                    .navigation()
                            }
                        }
                    }
                }
                // Attached only after the header and listeners are set up.
                this.adapter = this@SearchNovelListFragment.adapter
            }
            // Pull-to-refresh reloads page 1 of both searches, with the current keyword and sort.
            srv.setOnRefreshListener {
                viewModel.searchBook(keyword, sortValue, 1)
                viewModel.searchBookByTag(keyword, sortValue, "", "", "", "", "", 0, 0, 0, 0, 0, 1)
            }
            headerView.findViewById<TextView>(R.id.soft_tv).setOnClickListener { view ->
                XPopup.Builder(activity)
                    .atView(view)
                    .asCustom(repositoryPopup)
                    .show()
            }
        }
    }

    /**
     * Runs the first load and registers both observers. A failed result (getOrNull gives null)
     * leaves the header and list as they were.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        viewModel.searchBook(keyword, sortValue, 1)
        viewModel.searchBookByTag(keyword, sortValue, "", "", "", "", "", 0, 0, 0, 0, 0, 1)
        observe(viewModel.searchBookByTagLiveData) {
            val result = it.getOrNull()
            if (result != null) {
                headerView.findViewById<RecBookListView>(R.id.search_tag_rblv).let { view ->
                    view.bindData(keyword, result.data.data, true)
                    // For keyword "abc" and total 5 the text is "abc(5个结果)"; the spans apply 12dp
                    // size and gray color starting where the "(5个结果)" suffix is found.
                    val value = "$keyword(${result.data.total}个结果)"
                    view.mTitle.text = value.applySizeSpan(value.findSpanStart("(${result.data.total}个结果)"), dpToPx(12))
                        .applyColorSpan(value.findSpanStart("(${result.data.total}个结果)"), view.resources.getColor(R.color.text_color_gray2))
                    view.mTitle.setDrawable(R.mipmap.tag_icon, 0)
                    view.mMoreClickBlock = {
                        ARouter.getInstance().build("/activity/search_tag").withString("mTag", keyword).navigation()
                    }
                }
            }
        }
        observe(viewModel.searchBookLiveData) {
            val result = it.getOrNull()
            if (result != null) {
                headerView.findViewById<TextView>(R.id.search_title_tv).let { view ->
                    val value = "“$keyword”小说(${result.data.total}部小说)"
                    view.text = value.applySizeSpan(value.findSpanStart("(${result.data.total}部小说)"), dpToPx(12))
                        .applyColorSpan(value.findSpanStart("(${result.data.total}部小说)"), view.resources.getColor(R.color.text_color_gray2))
                }
                // Hands this page's books and the overall total to the list widget.
                binding.srv.loadData(result.data.data, result.data.total)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Consumes a keyword change deferred by updateKeyword, only once the fragment has loaded.
        if (isLoaded && pendingRefresh) {
            showLoading()
            binding.srv.setRefreshing(true)
            viewModel.searchBook(keyword, sortValue, 1)
            viewModel.searchBookByTag(keyword, sortValue, "", "", "", "", "", 0, 0, 0, 0, 0, 1)
            pendingRefresh = false
        }
    }

}
