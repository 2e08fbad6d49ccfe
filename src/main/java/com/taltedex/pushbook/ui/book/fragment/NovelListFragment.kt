/*
 * Shows a paged book list whose source depends on mListType: "browse" loads browse history, "rank"
 * loads a ranking filtered by rank type, date type and filter params, and any other value loads a
 * favorites list by id. onLazyLoad requests page 1 and observes three LiveData results, and each
 * of them renders into the same smart recycler view. initData connects pull-to-refresh and
 * load-more to loadData. applyFilter and applyDateType either reload at once or set
 * pendingRefresh, so that onResume reloads later. Checkbox state is stored on the items, and
 * getSelectedBookIds reads it back.
 */
package com.taltedex.pushbook.ui.book.fragment

import android.os.Bundle
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.CollBookListModel
import com.taltedex.pushbook.ui.booklist.adapter.AddBookListAdapter
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 书籍收藏列表
 */
@Route(path = "/fragment/novel_list")
class NovelListFragment : BaseBindingFragment<LayoutSmartListBinding>() {
    @Autowired
    @JvmField
    var mFavoriteId: Int = 0

    @Autowired
    @JvmField
    var mListType: String = "collection"

    @Autowired
    @JvmField
    var mRankType: String = ""

    @Autowired
    @JvmField
    var mDateType: String = ""

    /**
     * This flag marks a deferred reload. onResume clears it, but only once the fragment has been
     * lazily loaded.
     */
    private var pendingRefresh = false

    fun setPendingRefresh(value: Boolean) {
        pendingRefresh = value
    }

    private val collBookListModel by viewModels<CollBookListModel>()
    /**
     * The adapter is held as a Lazy, so mListType is read when the adapter is first used, not when
     * the fragment is constructed.
     */
    private val adapterLazy = lazy {
        AddBookListAdapter(arrayListOf()).apply {
            showActions = false
            showRank = mListType == "rank"
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    ARouter.getInstance().build("/activity/novel_details").withInt("bookId", it.book_id)
                        .navigation()
                }
            }
        }
    }
    private val adapter: AddBookListAdapter by adapterLazy


    private var filterParams = FilterParamsBean()

    fun applyFilter(filterParamsBean: FilterParamsBean, refresh: Boolean = false) {
        filterParams = filterParamsBean
        // With refresh=false, the filter is stored and the reload is left to onResume. With
        // refresh=true, page 1 loads now and the flag is cleared.
        pendingRefresh = !refresh
        if (refresh) {
            binding.smartRecyclerView.isRefreshing = true
            loadData(1)
        }
    }

    /**
     * This follows the same deferral rule as applyFilter. The date type only affects the "rank"
     * branch of loadData.
     */
    fun applyDateType(dateType: String, refresh: Boolean = false) {
        mDateType = dateType
        pendingRefresh = !refresh
        if (refresh) {
            binding.smartRecyclerView.isRefreshing = true
            loadData(1)
        }
    }


    /**
     * Page 1 is requested before the observers are attached. All three streams write into the same
     * list, so the stream that mListType selected is the one that fills it.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadData(1)
        //监听书籍收藏列表返回数据
        collBookListModel.listCollBookLiveData.observeResult {
            it.getOrNull()?.let { result ->
                binding.smartRecyclerView.loadData(result.data.data, result.data.total)
            }
        }
        //监听书籍浏览列表返回数据
        collBookListModel.listBookBrowseLogLiveData.observeResult {
            it.getOrNull()?.let { result ->
                binding.smartRecyclerView.loadData(result.data.data, result.data.total)
            }
        }
        collBookListModel.listBookRankByScreenLiveData.observeResult {
            it.getOrNull()?.let { result ->
                binding.smartRecyclerView.loadData(result.data.data, result.data.total)
            }
        }
    }

    override fun initData() {
        with(binding) {
            smartRecyclerView.adapter = adapter.apply {
                this.addChildClickViewIds(R.id.checkbox)
                //复选框点击时记录选中状态
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.checkbox -> {
                            // This writes the checkbox state back into the item at that position,
                            // so getSelectedBookIds can see it.
                            val data = data
                            val item = getItem(position)
                            item.isSelected = (view as CheckBox).isChecked
                            data[position] = item
                        }
                    }
                }
            }
            smartRecyclerView.setOnRefreshListener {
                //刷新事件回调，触发刷新时会回调该方法
                loadData(1)
            }
        }

        //加载更多
        adapter.setLoadMoreListener { pageIndex ->
            loadData(pageIndex)
        }

    }

    /**
     * Page 1 means a full reload. It shows the refresh indicator and resets the adapter's page
     * counter, so the next load-more calls continue from page 1.
     */
    fun loadData(page: Int) {
        if (page == 1) {
            binding.smartRecyclerView.isRefreshing = true
            binding.smartRecyclerView.adapter.pageIndex = 1
        }
        LogUtils.d("loadData:$page")
        LogUtils.d("loadData:${filterParams}")
        // Any type other than "browse" or "rank" takes the else branch, including the default
        // "collection", and loads favorites for mFavoriteId.
        when (mListType) {
            "browse" -> {
                collBookListModel.listBookBrowseLog(page)
            }

            "rank" -> {
                collBookListModel.listBookRankByScreen(mRankType, mDateType, filterParams, page)
            }

            else -> {
                collBookListModel.listCollBook(mFavoriteId, page)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps the same instance from registering with EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Other event types are ignored. A hidden or not-yet-loaded fragment skips this reload
        // entirely rather than deferring it.
        if (event.type == "home_refresh") {
            if (isLoaded && isVisible) {
                loadData(1) // 仅刷新当前显示的Fragment
            }
        }
    }

    override fun onResume() {
        // The deferred reload runs before super.onResume. If the fragment was never lazily loaded,
        // the flag stays set.
        if (isLoaded && pendingRefresh) {
            binding.smartRecyclerView.isRefreshing = true
            loadData(1) // 执行延迟的刷新
            pendingRefresh = false // 重置标志位
        }
        super.onResume()
    }



    fun clearSelection() {
        adapter.resetSelection(null, 0, true)
    }


    fun isPendingRefresh(): Boolean = pendingRefresh

    /**
     * For example, selected ids 12 and 40 give "12, 40", because List.toString joins items with ",
     * " and the brackets are then removed. With nothing selected, the result is an empty string.
     */
    fun getSelectedBookIds(): String {
        return adapter.data.filter { it.isSelected }.map { it.book_id }.toString()
            .replace("[", "").replace("]", "")
    }
    fun setSelectMode(selectMode: Boolean) {
        adapter.isEditMode = selectMode
    }
}
