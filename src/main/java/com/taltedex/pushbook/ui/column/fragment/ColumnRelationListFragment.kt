/*
 * Shows column articles in a paged, refreshable list, either search results or one favorite's
 * collection, and lets the user toggle each article as a relation of the host activity. A click
 * flips an item's isSelected and posts a RelationEvent on the EventBus. loadData starts a
 * view-model request, and the two observers set up in onLazyLoad mark items already in relations
 * before passing the page to the list. search stores the keyword and either loads at once or
 * leaves the reload to onResume through pendingLoad.
 */
package com.taltedex.pushbook.ui.column.fragment

import adapter.RelationColumnAdapter
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.ColumArticleListModel
import com.taltedex.pushbook.ui.book.activity.FavoriteFragmentActivity
import com.taltedex.pushbook.ui.column.activity.ColumnRelationIndexActivity
import com.taltedex.pushbook.ui.column.model.Relation
import com.taltedex.pushbook.ui.mine.model.RelationEvent
import org.greenrobot.eventbus.EventBus

@Route(path = "/fragment/column_relation_list")
class ColumnRelationListFragment : BaseBindingFragment<LayoutSmartListBinding>() {
    @Autowired
    @JvmField
    var mListType: String = "search_post"

    @Autowired
    @JvmField
    var mFavoriteId: Int = 0
    private val viewModel by viewModels<ColumArticleListModel>()
    /**
     * Created on first access, so it takes whatever searchValue holds at that moment; after that,
     * search updates keyword only once the fragment is loaded.
     */
    private val adapter: RelationColumnAdapter by lazy {
        RelationColumnAdapter(mutableListOf()).apply {
            keyword = searchValue
        }
    }
    /**
     * Resolved once, on first use, from the host activity. Any other host gives null, which counts
     * as zero relations and leaves every item unselected.
     */
    private val relations by lazy {
        when (activity) {
            is ColumnRelationIndexActivity -> {
                (activity as ColumnRelationIndexActivity).selectedRelations
            }
            is FavoriteFragmentActivity -> {
                (activity as FavoriteFragmentActivity).relations
            }
            else -> {
                null
            }
        }
    }
    var searchValue: String = ""
    /**
     * Set when search arrives without isLoadNow; onResume consumes it with a page-1 reload and
     * then clears it.
     */
    var pendingLoad = false
    override fun initData() {
        binding.apply {
            srv.adapter = adapter
            adapter.setLoadMoreListener {
                loadData(it)
            }
            srv.setOnRefreshListener {
                onRefresh()
            }
            adapter.run {
                addChildClickViewIds(R.id.add_relation)
                setOnItemClickListener { adapter, view, position ->
                    onItemClick(adapter, view, position)
                }
                setOnItemChildClickListener { adapter, view, position ->
                    onItemChildClick(adapter, view, position)
                }
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter.getItemOrNull(position)?.run {
        }
    }

    /**
     * Deselecting always goes through. Selecting is refused with a toast when relations already
     * holds five or more entries, so a size of 5 blocks a sixth.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter.getItemOrNull(position)?.run {
            if (isSelected) {
            } else if ((relations?.size ?: 0) >= 5) {
                showToast("最多只可关联5个项目")
                return
            }
            isSelected = !isSelected
            // Posts the new selection state, with the article wrapped as a column_article
            // Relation.
            EventBus.getDefault().post(
                RelationEvent(
                    this.isSelected,
                    Relation(
                        obj_id = this.article_id,
                        obj_type = "column_article",
                        title = this.title
                    )
                )
            )
            this@ColumnRelationListFragment.adapter.notifyItemChanged(position)

        }
    }

    private fun onRefresh() {
        loadData(1)
    }

    /**
     * Page 1 shows the refresh indicator and resets the list's page index. Collection mode queries
     * by mFavoriteId, and every other type queries by searchValue.
     */
    fun loadData(page: Int) {
        if (page == 1) {
            binding.srv.isRefreshing = true
            binding.srv.adapter.pageIndex = 1
        }
        if (mListType == "collection") {
            viewModel.listCollColumnArticle(mFavoriteId, page)
        } else {
            viewModel.searchColumnArticle(searchValue, page)
        }

    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        // In search mode an empty keyword skips the request and hands the list null data with a
        // total of 0.
        if (mListType == "search_post") {
            if (searchValue.isEmpty()) {
                binding.srv.loadData(null, 0)
            } else {
                loadData(1)
            }
        } else {
            loadData(1)
        }

        viewModel.searchColumnArticleLiveData.observeResult { result ->
            result.getOrNull()?.let {
                it.data.data?.forEach {
                    // An item is selected when relations contains a column_article entry with its
                    // article_id. A null relations list makes isNullOrEmpty true, so the item is
                    // set to false.
                    it.isSelected = !relations?.filter { relation ->
                        relation.obj_type == "column_article" && it.article_id == relation.obj_id
                    }.isNullOrEmpty()
                }
                binding.apply {
                    srv.loadData(it.data.data, it.data.total)
                }
            }
        }
        viewModel.listCollColumnArticleLiveData.observeResult { result ->
            result.getOrNull()?.let {
                it.data.data?.forEach {
                    it.isSelected = !relations?.filter { relation ->
                        relation.obj_type == "column_article" && it.article_id == relation.obj_id
                    }.isNullOrEmpty()
                }
                binding.apply {
                    srv.loadData(it.data.data, it.data.total)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a fragment that has already lazy-loaded runs the deferred reload, so the first load
        // stays with onLazyLoad.
        if (isLoaded && pendingLoad) {
            showLoading()
            binding.srv.isRefreshing = true
            loadData(1)
            pendingLoad = false
        }
    }

    /**
     * Before the fragment is loaded only searchValue changes, and onLazyLoad then uses it for the
     * first request.
     */
    fun search(value: String, isLoadNow: Boolean = false) {
        searchValue = value
        LogUtils.d("searchValue:$searchValue,isLoadNow:$isLoadNow")
        if (isLoaded) {
            adapter.keyword = value
            if (isLoadNow) {
                showLoading()
                loadData(1)
            } else {
                pendingLoad = true
            }
        }
    }

}
