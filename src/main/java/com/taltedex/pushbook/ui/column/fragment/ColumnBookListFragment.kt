/*
 * Shows a paged, pull-to-refresh list of book lists that can be attached as relations: search
 * results when mListType is "search_post", otherwise the lists in favorite folder mFavoriteId.
 * onLazyLoad requests the first page and subscribes to both view model streams. Each response
 * marks an item selected when the host activity's relations already contain it, then passes the
 * data and total to the list view. The add button toggles selection, with a cap of five, and posts
 * a RelationEvent; tapping a row opens the book list details route.
 */
package com.taltedex.pushbook.ui.column.fragment

import adapter.RelationBookAdapter
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.BookListItemModel
import com.taltedex.pushbook.ui.book.activity.FavoriteFragmentActivity
import com.taltedex.pushbook.ui.column.activity.ColumnRelationIndexActivity
import com.taltedex.pushbook.ui.column.model.Relation
import com.taltedex.pushbook.ui.mine.model.RelationEvent
import org.greenrobot.eventbus.EventBus

/**
 * describe: 专栏关联书单
 */
@Route(path = "/fragment/column_book_list")
class ColumnBookListFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    /**
     * 书单列表接口传参
     */
    @JvmField
    @Autowired
    var mListType: String = "search_post"// 接口类型

    /**
     * Read only when mListType is not "search_post", as the folder id passed to listCollBooklist.
     */
    @JvmField
    @Autowired
    var mFavoriteId: Int = 0

    @JvmField
    @Autowired
    var mType: String = "hot"

    @JvmField
    @Autowired
    var mId: Int = 0

    private val viewModel by viewModels<BookListItemModel>()

    /**
     * Starts with an empty list and takes the current searchValue as its keyword on first access;
     * applySearch keeps the keyword in step afterwards.
     */
    private val adapter: RelationBookAdapter by lazy {
        RelationBookAdapter(arrayListOf()).apply {
            keyword = searchValue
        }
    }
    
    var searchValue: String = ""

    /**
     * Set by applySearch when the search changes without an immediate reload; onResume consumes it
     * and resets it to false.
     */
    var pendingLoad = false

    /**
     * Resolved once, on first use, from the host activity. Any other host gives null, so every
     * item shows unselected and the five-relation cap counts zero.
     */
    private val relations: List<Relation>? by lazy {
        when (activity) {
            // 在主专栏关联项目页面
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

    /**
     * Before the first lazy load only searchValue is stored, and onLazyLoad uses it then. After
     * the first load, isLoadNow true reloads page 1 at once, while false defers the reload to the
     * next onResume.
     */
    fun applySearch(value: String,isLoadNow: Boolean = false) {
        searchValue = value
        LogUtils.d("searchValue:$searchValue,isLoadNow:$isLoadNow")
        if (isLoaded) {
            adapter.keyword = value
            if (isLoadNow) {
                showLoading()
                loadData(1)
            } else {
                // 标记为需要刷新
                pendingLoad = true
            }
        }
    }


    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        if (mListType == "search_post") {
            // 如果是搜索书单，则判断是否输入搜索值
            if (searchValue.isEmpty()) {
                // With no search text the list is given null data and a total of 0, and no request
                // is sent.
                binding.srv.loadData(null, 0)
            } else {
                loadData(1)
            }
        } else {
            loadData(1)
        }
        observe(viewModel.listCollBooklistLiveData) {
            it.getOrNull()?.let { resultData ->
                val result = resultData.data
                result.data.forEach { item ->
                    item.isSelected =
                        relations?.any { relation -> relation.obj_type == "booklist" && item.booklist_id == relation.obj_id } == true
                }
                binding.srv.loadData(result.data, result.total)
            }
        }
        observe(viewModel.searchBooklistLiveData) {
            it.getOrNull()?.let { resultData ->
                val result = resultData.data
                result.data.forEach { item ->
                    item.isSelected =
                        relations?.any { relation -> relation.obj_type == "booklist" && item.booklist_id == relation.obj_id } == true
                }
                binding.srv.loadData(result.data, result.total)
            }
        }
    }

    override fun initData() {
        binding.srv.setAdapter(adapter)
        adapter.setLoadMoreListener {
            loadData(it)
        }
        binding.srv.setOnRefreshListener {
            loadData(1)
        }
        adapter.addChildClickViewIds(R.id.add_relation)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                // 取消选中直接取消，而不需要判断
                // 添加选中需要判断当前已选中的个数，超过5个则不允许添加
                if (!it.isSelected && (relations?.size ?: 0) >= 5) {
                    "最多只可关联5个项目".showToast()
                    return@setOnItemChildClickListener
                }
                it.isSelected = !it.isSelected
                // The event carries the new state and the relation; this handler only flips the
                // item's flag and redraws that one row.
                EventBus.getDefault().post(
                    RelationEvent(
                        it.isSelected, Relation(
                            obj_id = it.booklist_id,
                            obj_type = "booklist",
                            title = it.title
                        )
                    )
                )
                adapter.notifyItemChanged(position)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)
                ?.let {
                    ARouter.getInstance().build("/activity/book_list_details")
                        .withInt("mBookListId", it.booklist_id)
                        .navigation()
                }
        }
    }

    /**
     * Page 1 shows the refresh spinner and resets the adapter's page counter; higher pages come
     * from the load-more listener. As in onLazyLoad, the endpoint is the search by searchValue or
     * the favorite folder.
     */
    fun loadData(page: Int) {
        if (page == 1) {
            binding.srv.setRefreshing(true)
            binding.srv.adapter.pageIndex = 1
        }
        if (mListType == "search_post") {
            viewModel.searchBooklist(searchValue, page)
        } else {
            viewModel.listCollBooklist(mFavoriteId, page)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after the first lazy load, and clears the flag so that a later resume does
        // not repeat the reload.
        if (isLoaded && pendingLoad) {
            showLoading()
            loadData(1)
            pendingLoad = false
        }
    }

    fun clearSelection() {
        // Empties the list by handing the adapter null data with a total of 0.
        adapter.setListPageData(null, 0, true)
    }
}
