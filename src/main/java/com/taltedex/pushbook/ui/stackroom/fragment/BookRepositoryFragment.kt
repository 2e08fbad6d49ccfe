/*
 * Shows a paged list of books for one first-level type, asked for through the view model with the
 * current filter and a fixed sort field, and fed to the adapter page by page. applyFilter restarts
 * paging at page 1, the adapter's load-more hook asks for later pages with the same filter, and
 * tapping a book opens its details screen.
 */
package com.taltedex.pushbook.ui.stackroom.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutRecyclerViewBinding
import com.taltedex.baselib.ext.setListWithLoadMore
import com.taltedex.pushbook.logic.model.BookRepositoryModel
import com.taltedex.pushbook.ui.book.activity.NovelDetailsActivity
import com.taltedex.pushbook.ui.book.adapter.BookWithScoreAdapter
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean

class BookRepositoryFragment :
    BaseBindingFragment<LayoutRecyclerViewBinding>() {

    companion object {
        fun newInstance(firstTypeId: Int) =
            BookRepositoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("first_type_id", firstTypeId)
                }
            }
    }

    private val viewModel: BookRepositoryModel by viewModels()

    /**
     * Nothing in this class changes it, so every request sorts by this field.
     */
    private var sortField = "hot_value"

    private var defaultFilter = FilterParamsBean()
    /**
     * It starts as the same object as defaultFilter, so the first_type_id set in initViews also
     * applies to the first load.
     */
    private var currentFilter = defaultFilter

    private val adapter = BookWithScoreAdapter().apply {
        // Later pages reuse currentFilter, so they continue whatever filter applyFilter last set.
        loadMoreAction = {
            viewModel.listBookRepository(currentFilter, sortField, it)
        }
        setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                Intent(
                    context,
                    NovelDetailsActivity::class.java
                ).apply {
                    putExtra("bookId", it.book_id)
                    context.startActivity(this)
                }
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        //加载数据
        applyFilter(currentFilter)
    }

    override fun initData() {
        viewModel.listBookRepositoryLiveData.observeResult(success = {
            it.getOrNull()?.let {
                // A null body is ignored; current_page and last_page let the adapter tell whether
                // more pages remain.
                it.data?.let { bookShelfRepositoryBean ->
                    adapter.setListWithLoadMore(
                        bookShelfRepositoryBean.data,
                        bookShelfRepositoryBean.current_page,
                        bookShelfRepositoryBean.last_page
                    )
                }
            }
        })
    }

    override fun initViews(view: View) {
        defaultFilter.first_type_id =
            (arguments?.getInt("first_type_id", 1) ?: 1).toString()
        binding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@BookRepositoryFragment.adapter.concatAdapter
            }
        }
    }

    /**
     * 应用筛选
     */
    fun applyFilter(filterParamsBean: FilterParamsBean) {
        //应用筛选
        adapter.reset()
        // Clearing rows and load-more state before going back to page 1 keeps old results from
        // mixing with the new ones.
        adapter.resetLoadMoreState()
        adapter.pageNumber = 1
        currentFilter = filterParamsBean
        viewModel.listBookRepository(
            filterParamsBean,
            sortField,
            adapter.pageNumber
        )
    }

    /**
     * 重置
     */
    fun reloadDefaultFilter() {
        // Acts only when isLoaded is true; it restores the default filter and reloads from page 1.
        isLoaded.takeIf { it }?.let {
            currentFilter = defaultFilter
            applyFilter(currentFilter)
        }
    }
}
