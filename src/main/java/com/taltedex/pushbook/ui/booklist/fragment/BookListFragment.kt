/*
 * Shows a list of book lists in a RecyclerView, with the data source chosen by the "from"
 * argument. The companion factories store "from" plus either a type or a user id in the arguments,
 * which the delegated properties read lazily. onLazyLoad sends the first request through the view
 * model, initData observes the two LiveData results and fills the adapter, and initViews sets up
 * the adapter, paging and item clicks. For from 1 only one short page is fetched and load-more is
 * turned off, while from 0 and 2 page through results using adapter.pageNumber.
 */
package com.taltedex.pushbook.ui.booklist.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutRecyclerViewBinding
import com.taltedex.baselib.ext.lazyIntArgument
import com.taltedex.baselib.ext.lazyStringArgument
import com.taltedex.baselib.ext.setListWithPageSize
import com.taltedex.baselib.widget.StateView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.BookListItemModel
import com.taltedex.pushbook.ui.booklist.activity.BookListDetailsActivity
import com.taltedex.pushbook.ui.booklist.adapter.BookListAdapter

class BookListFragment :
    BaseBindingFragment<LayoutRecyclerViewBinding>() {

    /**
     * 0: book list, 1: home, 2: mine
     */
    private val fromArg: Int by lazyIntArgument("from", 0)
    private val userIdArg: Int by lazyIntArgument("userId", 0)
    /**
     * Only read when from is not 2; fragments made by newInstanceByUserId keep this default.
     */
    private val typeArg: String by lazyStringArgument("type", "hot")

    companion object {
        fun newInstanceByType(from: Int, type: String) = BookListFragment().apply {
            arguments = Bundle().apply {
                putInt("from", from)
                putString("type", type)
            }
        }

        fun newInstanceByUserId(from: Int, userId: Int) = BookListFragment().apply {
            arguments = Bundle().apply {
                putInt("from", from)
                putInt("userId", userId)
            }
        }

        fun newInstance(from: Int, userId: Int) = newInstanceByUserId(from, userId)
    }

    private val viewModel: BookListItemModel by viewModels()
    private val adapter = BookListAdapter()

    override fun onLazyLoad() {
        super.onLazyLoad()
        // From 2 loads by user id; otherwise from 1 (home) asks for 3 items and from 0 asks for
        // 20, so a home section shows a three-item preview.
        if (fromArg == 2) {
            viewModel.listBooklistByUserId(
                userIdArg,
                adapter.pageNumber
            )
        } else {
            viewModel.listBookList(
                typeArg, adapter.pageNumber,
                if (fromArg == 1) 3 else 20
            )
        }

    }

    override fun initData() {
        observeResult(viewModel.listBookListLiveData, onSuccess = { result ->
            result.getOrNull()?.data?.let {
                // Only from 0 and 1 reach here, since from 2 never calls listBookList; from 0
                // appends a page, while from 1 replaces the list or shows a state view when empty.
                if (fromArg == 0) {
                    adapter.setListWithPageSize(it.data)
                } else if (it.data.isEmpty()) {
                    adapter.stateView = StateView(context!!).apply {
                        setSate(1)
                    }
                } else {
                    adapter.submitList(it.data)
                }
            }
        })

        observeResult(viewModel.listBooklistByUserIdLiveData, onSuccess = { result ->
            result.getOrNull()?.data?.let {
                adapter.setListWithPageSize(it.data)
            }
        })

    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter.concatAdapter
        }
        // Home (from 1) shows a fixed list, so a checker that returns false keeps load-more from
        // firing.
        if (fromArg == 0 || fromArg == 2) {
            adapter.setLoadMoreAction {
                if (fromArg == 0) {
                    // The page size is left to the view model's default here, unlike in the first
                    // request.
                    viewModel.listBookList(typeArg, adapter.pageNumber)
                } else {
                    viewModel.listBooklistByUserId(
                        userIdArg,
                        adapter.pageNumber
                    )
                }
            }
        } else {
            adapter.setLoadMoreChecker {
                false
            }
        }
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val intent = Intent(
                context,
                BookListDetailsActivity::class.java
            )
            // If there is no item at the position, nothing opens; otherwise the list id goes to
            // the details screen as the mBookListId extra.
            quickAdapter.getItem(position)?.let {
                startActivity(intent.putExtra("mBookListId", it.booklist_id))
            }
        }
        adapter.showLoadingState(R.color.common_bg_color)

    }
}
