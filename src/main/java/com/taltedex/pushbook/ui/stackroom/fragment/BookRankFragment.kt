/*
 * Shows one book ranking chosen by rankType and narrowed by dateType and a filter, with paging
 * done through BookRankAdapter. initData registers the result observer and initViews reads
 * dateType and attaches the adapter. onLazyLoad resets the adapter and requests page 1.
 * updateFilter and updateDateType store the new criteria, then either reload now or set
 * pendingLoad so the next onResume reloads.
 */
package com.taltedex.pushbook.ui.stackroom.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutRecyclerViewBinding
import com.taltedex.baselib.ext.argument
import com.taltedex.baselib.ext.setListWithPageSize
import com.taltedex.pushbook.logic.model.CollBookListModel
import com.taltedex.pushbook.ui.book.activity.NovelDetailsActivity
import com.taltedex.pushbook.ui.book.adapter.BookRankAdapter
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean

class BookRankFragment : BaseBindingFragment<LayoutRecyclerViewBinding>() {
    private val viewModel: CollBookListModel by viewModels()
    /**
     * Read through the argument delegate, while dateType is copied out of the arguments in
     * initViews so that updateDateType can change it.
     */
    private val rankType: String by argument("rankType")
    private var dateType = ""
    private var filterParams = FilterParamsBean()
    private var pendingLoad = false

    companion object {
        fun newInstance(rankType: String, dateType: String) = BookRankFragment().apply {
            arguments = Bundle().apply {
                putString("rankType", rankType)
                putString("dateType", dateType)
            }
        }
    }

    private fun loadData(pageIndex: Int) {
        viewModel.listBookRankByScreen(rankType, dateType, filterParams, pageIndex)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        adapter.run {
            reset()
            startLoading()
        }
        loadData(1)
    }

    override fun initData() {
        viewModel.listBookRankByScreenLiveData.observeResult { response ->
            response.getOrNull()?.data?.let {
                // Null data or a failed result leaves the list as it is.
                adapter.setListWithPageSize(it.data)
            }
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)

        dateType = arguments?.getString("dateType", "") ?: ""

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BookRankFragment.adapter.concatAdapter
        }
    }

    override fun onResume() {
        // The deferred reload runs before super.onResume, and only after the fragment has loaded.
        if (isLoaded && pendingLoad) {
            onLazyLoad()
            pendingLoad = false
        }
        super.onResume()
    }

    fun updateFilter(filterParamsBean: FilterParamsBean, forceRefresh: Boolean = false) {
        filterParams = filterParamsBean
        // A forced update reloads at once, even before the first load, and clears the flag so the
        // next resume does not reload again. Otherwise the reload waits for onResume.
        pendingLoad = !forceRefresh
        if (forceRefresh) {
            onLazyLoad()
        }
    }

    fun updateDateType(dateType: String, forceRefresh: Boolean = false) {
        this.dateType = dateType
        pendingLoad = !forceRefresh
        if (forceRefresh) {
            onLazyLoad()
        }
    }

    /**
     * Built together with the fragment, so load-more and clicks are wired before any view exists.
     * The adapter supplies the page index for each load-more.
     */
    private val adapter: BookRankAdapter = BookRankAdapter().also { adapter ->
        adapter.setLoadMoreAction { pageIndex ->
            loadData(pageIndex)
        }

        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val context = adapter.context
            val intent = Intent(adapter.context, NovelDetailsActivity::class.java)
            // The activity starts only when the position holds an item, and that item's book_id is
            // passed as bookId.
            quickAdapter.getItem(position)?.let {
                context.startActivity(intent.putExtra("bookId", it.book_id))
            }
        }
    }
}
