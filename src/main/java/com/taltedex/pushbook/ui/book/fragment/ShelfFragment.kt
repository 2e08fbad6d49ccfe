/*
 * Shows the user's bookshelf as a refreshable, paged list that can switch between a one-column
 * list and a three-column grid, with a recommendation header on top. Rows are requested through
 * loadData into ShelfModel.listBookShelf, and the listBookShelfLiveData observer set up in
 * onLazyLoad pushes each result into smartRecyclerView; the recommendation and per-book detail
 * requests use the same request-then-observe pattern. The sort field, the last total and the
 * chosen layout (kept in MMKV under mmkv_shelf_list_type_key, 0 for list and 1 for grid) are
 * shared by the popup menu, applyLayout and loading. The fragment registers with EventBus in
 * onCreate and reloads page 1 on matching UpToDataEvent types.
 */
package com.taltedex.pushbook.ui.book.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.HeaderShellLayoutBinding
import com.taltedex.pushbook.logic.model.ShelfModel
import com.taltedex.pushbook.ui.book.adapter.ShellGridAdapter
import com.taltedex.pushbook.ui.book.adapter.ShellListAdapter
import com.taltedex.pushbook.ui.book.model.ShelfBean
import com.taltedex.pushbook.ui.dialog.GroupBottomDialog
import com.taltedex.pushbook.ui.dialog.NovelDetailsDialog
import com.taltedex.pushbook.ui.dialog.ShellTopBubblePopup
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Routed fragment that owns both adapters and moves the single header view and the current rows
 * between them when the layout changes.
 */
@Route(path = "/fragment/shelf ")
class ShelfFragment : BaseBindingFragment<LayoutSmartListBinding>() {
    /**
     * Scoped to this fragment, so the observers in onLazyLoad see every request made here.
     */
    private val viewModel: ShelfModel by viewModels()
    /**
     * Sent with every shelf request; nothing shown here changes it.
     */
    private var sortOrder = "desc"
    /**
     * Toggled by popup option 1 between last_chapter_time and read_chapter_time; showPopup reads
     * it to mark the current sort.
     */
    private var sortField = "last_chapter_time"
    /**
     * Last total from listBookShelf, reused by applyLayout when it reloads the carried rows into
     * the other adapter.
     */
    private var total = 0

    /**
     * Null when the fragment has no activity; positions map to search, toggle sort, edit groups,
     * switch layout and browse.
     */
    private val topBubblePopup by lazy {
        activity?.let {
            ShellTopBubblePopup(it) { position ->
                when (position) {
                    0 -> {
                        ARouter.getInstance().build("/activity/search_index").navigation()
                    }
                    1 -> {
                        // For example, last_chapter_time becomes read_chapter_time, then page 1 is
                        // reloaded so the whole shelf is re-sorted rather than only later pages.
                        sortField = if (sortField == "last_chapter_time") {
                            "read_chapter_time"
                        } else {
                            "last_chapter_time"
                        }
                        loadData(1)
                    }
                    2 -> {
                        ARouter.getInstance().build("/activity/shelf_group").withBoolean("mIsEdit", true).navigation()
                    }
                    3 -> {
                        // Stores the target layout (1 for grid, 0 for list) so initData restores
                        // it next time, and passes the current rows along so the new adapter is
                        // not empty before the next load.
                        if (binding.smartRecyclerView.mRecyclerView.adapter is ShellListAdapter) {
                            MMKV.defaultMMKV().encode("mmkv_shelf_list_type_key", 1)
                            applyLayout(
                                false,
                                (binding.smartRecyclerView.mRecyclerView.adapter as ShellListAdapter).data
                            )
                        } else {
                            MMKV.defaultMMKV().encode("mmkv_shelf_list_type_key", 0)
                            applyLayout(
                                true,
                                (binding.smartRecyclerView.mRecyclerView.adapter as ShellGridAdapter).data
                            )
                        }
                    }
                    4 -> {
                        ARouter.getInstance().build("/activity/browse_index").navigation()
                    }
                }
            }.apply {
                // Uses resources, so it needs an attached fragment; the lazy block first runs on
                // the first showPopup.
                setBubbleBgColor(resources.getColor(R.color.bg_color))
                setBubbleRadius(5.dp)
            }
        }
    }

    /**
     * Created once and reused; its mShelfBoolean is set before each show.
     */
    private val novelDetailsDialog by lazy {
        activity?.let {
            NovelDetailsDialog(it)
        }
    }

    /**
     * Created once; title and group id are overwritten before each show.
     */
    private val groupDialog by lazy {
        activity?.let {
            GroupBottomDialog(it)
        }
    }

    /**
     * Inflated once without a parent and shared by both adapters, which is why applyLayout
     * detaches it from one adapter before adding it to the other.
     */
    private val headerView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.header_shell_layout, null)
    }

    /**
     * Built on first use and wired by setupAdapter, so the grid and list adapters get the same
     * click and load-more handlers.
     */
    private val gridAdapter by lazy {
        val adapter = ShellGridAdapter()
        setupAdapter(adapter)
        adapter
    }

    private val listAdapter by lazy {
        val adapter = ShellListAdapter()
        setupAdapter(adapter)
        adapter
    }

    /**
     * Installs the list or grid layout manager and adapter, moves the header across, and refills
     * the new adapter with the given rows when there are any.
     */
    private fun applyLayout(isList: Boolean, list: List<ShelfBean>) {
        val layout = if (isList) {
            Some(binding.smartRecyclerView.also {
                it.mRecyclerView.layoutManager = LinearLayoutManager(activity)
                val adapter = listAdapter
                // A view can have only one parent, so if the header is still attached it is held
                // by the grid adapter and must be removed first.
                if (headerView.parent != null) {
                    gridAdapter.removeAllHeaderView()
                }
                adapter.addHeaderView(headerView)
                it.adapter = adapter
            })
        } else {
            Otherwise
        }
        when (layout) {
            is Some -> Unit
            else -> {
                binding.smartRecyclerView.also {
                    // Three columns per row in grid mode.
                    it.mRecyclerView.layoutManager = GridLayoutManager(activity, 3)
                    val adapter = gridAdapter
                    // Same detaching rule as the list branch, in reverse.
                    if (headerView.parent != null) {
                        listAdapter.removeAllHeaderView()
                    }
                    adapter.addHeaderView(headerView)
                    it.adapter = adapter
                }
            }
        }

        // initData passes an empty list, so on first setup nothing is reset and the first
        // listBookShelf result fills the adapter.
        if (list.isNotEmpty()) {
            // reset() and isLoadMore = false replace the new adapter's rows with the carried rows,
            // with total reused from the last listBookShelf result.
            binding.smartRecyclerView.reset()
            binding.smartRecyclerView.loadData(
                list,
                total,
                isLoadMore = false
            )
        }
    }

    /**
     * Wires one adapter's item, child and load-more callbacks; reads rows from pagedAdapter.data
     * by position.
     */
    private fun setupAdapter(
        pagedAdapter: PagedQuickAdapter<ShelfBean>
    ) {
        pagedAdapter.addChildClickViewIds(R.id.cover_ifv, R.id.more_ibtn)
        pagedAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The cover opens the novel details page for that book_id.
                R.id.cover_ifv -> {
                    ARouter.getInstance().build("/activity/novel_details")
                        .withInt("bookId", pagedAdapter.data[position].book_id)
                        .navigation()
                }
                R.id.more_ibtn -> {
                    // For a group row the more button opens the group bottom sheet; for a book it
                    // requests details, shown later by the observer in onLazyLoad.
                    if (pagedAdapter.data[position].is_group) {
                        XPopup.Builder(activity)
                            .apply {
                                groupDialog?.mTitle = pagedAdapter.data[position].group_name
                                groupDialog?.mGroupId = pagedAdapter.data[position].group_id
                            }
                            .asCustom(groupDialog)
                            .show()
                    } else {
                        // The loading state shown here lasts until the detail response arrives.
                        showLoading()
                        viewModel.getBookDetailByBookShelf(pagedAdapter.data[position].book_id)
                    }
                }
            }
        }
        pagedAdapter.setLoadMoreListener {
            // The adapter supplies the next page number, which goes straight to loadData.
            loadData(it)
        }
        pagedAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = pagedAdapter.data[position]
            // Group rows open the group page in view mode; book rows open the reader at
            // read_chapter_id.
            if (bean.is_group) {
                ARouter.getInstance().build("/activity/shelf_group")
                    .withBoolean("mIsEdit", false)
                    .withString("mTitle", bean.group_name)
                    .withInt("groupId", bean.group_id)
                    .navigation()
            } else {
                ARouter.getInstance().build("/activity/read")
                    .withInt("mBookId", bean.book_id)
                    .withInt("mChapterId", bean.read_chapter_id)
                    .navigation()
            }
        }
    }

    /**
     * Requests one page of the shelf; results arrive through listBookShelfLiveData.
     */
    private fun loadData(page: Int) {
        // Page 1 shows the refresh indicator and resets pageIndex so paging restarts from the top;
        // other pages leave paging state alone.
        if (page == 1) {
            binding.smartRecyclerView.setRefreshing(true)
            binding.smartRecyclerView.adapter.pageIndex = 1
        }
        viewModel.listBookShelf(0, sortField, sortOrder, page)
    }

    /**
     * Anchors the menu at the given view, setting mIsList and mUpdateTime first so the menu
     * reflects the current layout and sort.
     */
    fun showPopup(view: View) {
        XPopup.Builder(activity)
            .atView(view)
            .asCustom(topBubblePopup?.apply {
                mIsList = binding.smartRecyclerView.adapter is ShellListAdapter
                mUpdateTime = sortField == "last_chapter_time"
            })
            .show()
    }

    /**
     * Starts the first shelf and recommendation loads and registers the three observers that turn
     * results into UI.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadData(1)
        observe(viewModel.listBookShelfLiveData) { result ->
            result.getOrNull()?.let {
                // Saved before display so a later layout switch can reuse it.
                total = it.data.total
                binding.smartRecyclerView.loadData(it.data.data, it.data.total)
            }
        }
        viewModel.bookShelfRecommend()
        observe(viewModel.bookShelfRecommendLiveData) { result ->
            result.getOrNull()?.let {
                // Rebinds the shared header on every recommendation result, replacing its text,
                // cover and click handlers.
                HeaderShellLayoutBinding.bind(headerView).apply {
                    GlideApp.with(this@ShelfFragment)
                        .load(it.data.cover)
                        .into(coverIfv)
                    titleTv.setText(it.data.title)
                    titleTv.setText(it.data.title)
                    // Joins second_type_name and word_number_name with a middle dot.
                    typeTv.setText(it.data.second_type_name + " · " + it.data.word_number_name)
                    infoTv.setText(it.data.info)
                    detailsBtn.setOnClickListener { view ->
                        ARouter.getInstance().build("/activity/novel_details")
                            .withInt("bookId", it.data.book_id)
                            .navigation()
                    }
                }
                // Tapping the header outside the details button opens the recommendation page for
                // the same book.
                headerView.setOnClickListener { view ->
                    ARouter.getInstance().build("/activity/shelf_recommend")
                        .withInt("mBookId", it.data.book_id)
                        .navigation()
                }
            }
        }
        observe(viewModel.getBookDetailByBookShelfLiveData) { result ->
            result.getOrNull()?.let { detail ->
                XPopup.Builder(activity)
                    .apply {
                        // The fetched detail is handed to the shared dialog before it is shown.
                        novelDetailsDialog?.mShelfBoolean = detail.data
                    }
                    .asCustom(novelDetailsDialog)
                    .show()
            }

        }
    }

    /**
     * Pull-to-refresh reloads page 1 and the recommendation; the stored layout value, defaulting
     * to 0, picks list mode on first run.
     */
    override fun initData() {
        binding.smartRecyclerView.setOnRefreshListener {
            loadData(1)
            viewModel.bookShelfRecommend()
        }
        applyLayout(
            MMKV.defaultMMKV().decodeInt("mmkv_shelf_list_type_key", 0) == 0,
            arrayListOf()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guards against a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onCreate so the bus does not keep a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        LogUtils.d("onMessageEvent:$event")
        // ShelfFragment events reload whenever the data has been loaded once; home_refresh also
        // requires the fragment to be visible.
        if (event.type == "ShelfFragment") {
            if (isLoaded()) {
                loadData(1)
            }
        }
        if (event.type == "home_refresh") {
            if (isLoaded() && isVisible()) {
                loadData(1)
            }
        }
    }

}
