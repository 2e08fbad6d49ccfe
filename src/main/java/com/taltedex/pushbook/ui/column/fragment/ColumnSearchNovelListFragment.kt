/*
 * Shows a paged novel list inside a host activity, fetched either by keyword search or from a
 * favorites collection, depending on mListType. loadData picks the query, and two LiveData
 * observers feed the results into binding.srv. Before showing them, each item is marked selected
 * if the host activity's relation list already holds that book. Tapping the add button toggles an
 * item and posts a RelationEvent on EventBus. Keyword changes made while hidden are held in
 * pendingRefresh and reloaded in onResume.
 */
package com.taltedex.pushbook.ui.column.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.SearchNovelListModel
import com.taltedex.pushbook.ui.book.activity.FavoriteFragmentActivity
import com.taltedex.pushbook.ui.column.activity.ColumnRelationIndexActivity
import com.taltedex.pushbook.ui.column.adapter.RelationNovelListAdapter
import com.taltedex.pushbook.ui.column.model.Relation
import com.taltedex.pushbook.ui.mine.model.RelationEvent
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

//搜索小说列表
@Route(path = "/fragment/column_search_novel_list")
class ColumnSearchNovelListFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    // 关键词
    var keyword = ""

    /**
     * Sort key passed unchanged to every searchBook call.
     */
    var sortType = "hot_value"

    /**
     * Injected by ARouter; "collection" loads mFavoriteId's books, and any other value runs a
     * keyword search.
     */
    @JvmField
    @Autowired
    var mListType = "search_post"

    /**
     * Read only when mListType is "collection".
     */
    @JvmField
    @Autowired
    var mFavoriteId = 0

    private val viewModel: SearchNovelListModel by viewModels()
    var pendingRefresh = false // 标记是否需要刷新
    /**
     * Before the fragment has loaded, only the field is stored; the lazy adapter copies it when
     * first built. A search (isSearch true) reloads page 1 at once. Any other change waits for the
     * next onResume.
     */
    fun updateKeyword(newKeyword: String, isSearch: Boolean = false) {
        this.keyword = newKeyword
        // 只有在Fragment已初始化且视图已创建时才执行刷新
        if (isLoaded) {
            relationAdapter.keyword = newKeyword
            if (isSearch) {
                showLoading()
                loadData(1)
            } else {
                pendingRefresh = true
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs a refresh that updateKeyword deferred while this fragment was not showing.
        if (isLoaded && pendingRefresh) {
            showLoading()
            loadData(1)
            pendingRefresh = false
        }
    }

    /**
     * Resolved once from the host activity and kept; it is null for any other host, so no item is
     * ever marked selected.
     */
    private val relations: List<Relation>? by lazy {
        when (activity) {
            is ColumnRelationIndexActivity -> {
                (activity as ColumnRelationIndexActivity).selectedRelations
            }

            else -> {
                (activity as? FavoriteFragmentActivity)?.relations
            }
        }
    }
    private val relationAdapter: RelationNovelListAdapter by lazy {
        RelationNovelListAdapter().apply {
            keyword = this@ColumnSearchNovelListFragment.keyword
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // An empty search keyword shows an empty list with total 0 instead of querying.
        if (mListType == "search_post") {
            if (keyword.isEmpty()) {
                binding.srv.loadData(null, 0)
            } else {
                loadData(1)
            }
        } else {
            loadData(1)
        }

        observe(viewModel.searchBookLiveData) {
            it.getOrNull()?.let {
                // An item is selected when some relation has obj_type "book" and obj_id equal to
                // its book_id.
                it.data.data.forEach { item ->
                    item.isSelected =
                        relations?.filter { it.obj_type == "book" && item.book_id == it.obj_id }
                            ?.isNotEmpty() == true
                }
                it.data.let {
                    binding.srv.loadData(it.data, it.total)
                }
            }
        }
        observe(viewModel.listCollBookLiveData) {
            it.getOrNull()?.let {
                it.data.data.forEach { item ->
                    item.isSelected =
                        relations?.filter { it.obj_type == "book" && item.book_id == it.obj_id }
                            ?.isNotEmpty() == true
                }
                it.data.let {
                    binding.srv.loadData(it.data, it.total)
                }
            }
        }
    }

    override fun initData() {
        binding.srv.apply {
            adapter = relationAdapter.apply {
                setLoadMoreListener {
                    viewModel.searchBook(keyword, sortType, it)
                }
                addChildClickViewIds(R.id.score_cl, R.id.nickname_tv)
                setOnItemClickListener { _, _, position ->
                    val dataBean = getItemOrNull(position)
                    dataBean?.let {
                        ARouter.getInstance().build("/activity/novel_details")
                            .withInt("bookId", it.book_id).navigation()
                    }
                }
                setOnItemChildClickListener { _, view, position ->
                    getItemOrNull(position)?.apply {
                        if (view.id == R.id.score_cl) {
                            ARouter.getInstance().build("/activity/comment_list")
                                .withInt("mId", score_data?.score_id ?: 0).navigation()
                        } else if (view.id == R.id.nickname_tv) {
                            ARouter.getInstance().build("/activity/user_info")
                                .withInt("mUserId", score_data?.user_id ?: 0).navigation()
                        }
                    }
                }
            }
        }
        binding.srv.setOnRefreshListener {
            loadData(1)
        }
        relationAdapter.apply {
            setLoadMoreListener {
                loadData(it)
            }
            addChildClickViewIds(R.id.add_relation)

            setOnItemChildClickListener { _, view, position ->
                getItemOrNull(position)?.apply {
                    // New selections are refused once the host already holds 5 relations, but
                    // deselecting is always allowed. With 5 relations, tapping an unselected item
                    // shows the toast, while tapping a selected one clears it.
                    if (!isSelected && (relations?.size ?: 0) >= 5) {
                        showToast("最多只可关联5个项目")
                        return@setOnItemChildClickListener
                    }
                    isSelected = !isSelected
                    // Only the item's flag is changed here; the relation count checked above comes
                    // from the host's list.
                    EventBus.getDefault().post(
                        RelationEvent(
                            isSelected, Relation(
                                obj_id = book_id,
                                title = title,
                                obj_type = "book",
                            )
                        )
                    )
                    // Redraws just this row so its add button reflects the new isSelected value.
                    relationAdapter.notifyItemChanged(position)
                }
            }
        }

    }

    fun loadData(pageIndex: Int) {
        // Page 1 restarts paging and shows the refresh indicator, for pull-to-refresh, a new
        // search or the first load.
        if (pageIndex == 1) {
            binding.srv.isRefreshing = true
            binding.srv.adapter.pageIndex = 1
        }
        if (mListType == "collection") {
            viewModel.listCollBook(mFavoriteId, pageIndex)
        } else {
            viewModel.searchBook(keyword, sortType, pageIndex)
        }
    }
}
