/*
 * Shows one paged list of books from BookRepositoryModel in binding.srv. It reloads from page 1
 * when the sort or filter changes, on pull-to-refresh, and on a home refresh event. filterParams
 * and sortValue are the shared state: every loadBooks call passes both to
 * viewModel.listBookRepository, and the popups update them before reloading. Results come back
 * through listBookRepositoryLiveData, which onLazyLoad observes once for failures and once for
 * successes. EventBus registration happens in onCreate and is undone in onDestroy.
 */
package com.taltedex.pushbook.ui.stackroom.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.databinding.FragmentBookRepositoryBinding
import com.taltedex.pushbook.logic.model.BookRepositoryModel
import com.taltedex.pushbook.ui.booklist.adapter.AddBookListAdapter
import com.taltedex.pushbook.ui.dialog.BookRepositoryDialog
import com.taltedex.pushbook.ui.dialog.BookRepositorySelectPopup
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated(
    ""
)
class BookRepositoryFragmentOld : BaseBindingFragment<FragmentBookRepositoryBinding>() {

    private val viewModel by viewModels<BookRepositoryModel>()

    private var filterParams = FilterParamsBean()

    /**
     * Sent with every request; the sort popup compares its choice with this value so that picking
     * the current sort makes no request.
     */
    var sortValue = "hot_value"        //默认排序 -> 热度排序

    private val sortPopup by lazy {
        activity?.let {
            // Only a different sort is stored; it then reloads page 1 and shows the chosen name on
            // the sort label.
            BookRepositorySelectPopup(it) { sort, name ->
                if (sortValue != sort) {
                    sortValue = sort
                    loadBooks(1)
                    binding.selecteTv.text = name
                }
            }
        }
    }

    private val filterDialog by lazy {
        activity?.let {
            // The dialog's result replaces the whole filter, while the sort stays as it was, and
            // the list reloads from page 1.
            BookRepositoryDialog(it) { filterParamsBean ->
                filterParams = filterParamsBean
                loadBooks(1)
            }
        }
    }

    companion object {
        fun newInstance(): BookRepositoryFragmentOld {
            return BookRepositoryFragmentOld()
        }
    }

    /**
     * Rank numbers are shown and actions hidden; an item click opens the details route with that
     * item's book_id when g0(i) yields an item.
     */
    private val mAddBookItemAdapter: AddBookListAdapter by lazy {
        AddBookListAdapter(ArrayList()).apply {
            setShowActions(false)
            setShowRank(true)
            z1 { adapter, view, i ->
                g0(i)?.let {
                    ARouter.getInstance().build("/activity/novel_details")
                        .withInt("bookId", it.book_id).navigation()
                }
            }
        }
    }

    override fun initData() {
        binding.srv.adapter = mAddBookItemAdapter.apply {
            // The list asks for further pages by index, and each request goes through loadBooks
            // with the current filter and sort.
            setLoadMoreListener { pageIndex ->
                loadBooks(pageIndex)
            }
        }
        binding.srv.setOnRefreshListener {
            refreshFirstPage()
        }
        binding.selecteTv.setOnClickListener {
            showSortPopup(it)
        }
        binding.fillerIbtn.setOnClickListener {
            showFilterDialog(it)
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        // The request goes out before the observers are attached, and LiveData hands its latest
        // value to a newly active observer, so a result that arrives first is still delivered.
        loadBooks(1)
        // Failures reach only a plain observer: it stops the refresh and shows why.
        viewModel.listBookRepositoryLiveData.observe(this) { result ->
            if (result.isFailure) {
                binding.srv.isRefreshing = false
                result.exceptionOrNull()?.message?.let { showToast(it) }
            }
        }
        // Each success passes the inner page list and its total to srv.loadData.
        observe(viewModel.listBookRepositoryLiveData) { result ->
            result.getOrNull()?.let {
                val pageListBean = it.data
                binding.srv.loadData(pageListBean.data, pageListBean.total)
            }
        }
    }

    private fun refreshFirstPage() {
        loadBooks(1)
    }

    private fun showSortPopup(view: View) {
        XPopup.Builder(activity)
            .atView(view)
            .asCustom(sortPopup)
            .show()
    }

    private fun showFilterDialog(view: View) {
        XPopup.Builder(activity)
            .moveUpToKeyboard(false)
            .asCustom(filterDialog)
            .show()
    }

    /**
     * 加载数据
     */
    private fun loadBooks(pageIndex: Int) {
        // Page 1 means starting over: the refresh spinner is shown and the adapter's page counter
        // is reset, so paging restarts with the new list.
        if (pageIndex == 1) {
            binding.srv.isRefreshing = true
            binding.srv.adapter.setPageIndex(1)
        }
        viewModel.listBookRepository(filterParams, sortValue, pageIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // onCreate calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler touches views; other event types are
     * ignored, and instances that are skipped here are left to onLazyLoad for their first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        if (event.type == "home_refresh") {
            if (isLoaded() && isVisible) {        //判断该fragment是否与用户可见
                loadBooks(1)
            }
        }
    }

}
