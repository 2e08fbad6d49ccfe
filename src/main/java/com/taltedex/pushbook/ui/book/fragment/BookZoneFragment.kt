/*
 * Shows a paged list of books for one zone, with sort and filter controls that both restart
 * loading. The zone comes from the "zone_type" argument and is passed to the view model together
 * with the filter params, sort field, sort direction and the adapter's page number. Results come
 * back through LiveData observers registered in initData. Sort state lives in fields changed by
 * the popup options, and filter state is replaced by the dialog callback. The filter list is
 * fetched on the first use and then reused.
 */
package com.taltedex.pushbook.ui.book.fragment

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.setListWithPageSize
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentBookZoneBinding
import com.taltedex.pushbook.databinding.PupupBookSortBinding
import com.taltedex.pushbook.logic.model.BookRepositoryModel
import com.taltedex.pushbook.ui.book.activity.NovelDetailsActivity
import com.taltedex.pushbook.ui.book.adapter.BookZoneAdapter
import com.taltedex.pushbook.ui.book.model.BookFilter
import com.taltedex.pushbook.ui.dialog.BookFilterDialog
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean

class BookZoneFragment : BaseBindingFragment<FragmentBookZoneBinding>() {
    /**
     * Stays 2 until initViews reads the argument. When it is 3, the sort_field group is left out
     * of the filter list.
     */
    private var zoneType = 2
    private var filterParams = FilterParamsBean()
    private val viewModel by viewModels<BookRepositoryModel>()
    private var wordNumberAsc = false
    private var lastChapterAsc = false
    private var sortField = "book_id"
    /**
     * Holds the field chosen before the latest click, so a repeat click on the same field can be
     * told apart from a switch to another field.
     */
    private var lastSortField = "book_id"
    private var popupWindow: PopupWindow? = null

    private val adapter = BookZoneAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            val intent = Intent(context, NovelDetailsActivity::class.java)
            adapter.getItem(position)?.also {
                context.startActivity(intent.putExtra("bookId", it.book_id))
            }
        }
    }
    /**
     * Null until the filter data first arrives. The filter button uses null to decide between
     * fetching and reopening the dialog, so later openings reuse the same option objects and their
     * selection state.
     */
    private var filters: ArrayList<BookFilter>? = null
    /**
     * Only the params are kept. Every change reloads from a reset adapter.
     */
    private val filterCallback: (FilterParamsBean, String) -> Unit = { params, sort ->
        filterParams = params
        resetAndLoad()
    }

    // Adds a title row for the group followed by its options; the first option starts selected
    private fun addFilterGroup(filter: BookFilter, isInclude: Boolean = true) {
        filters?.add(BookFilter(11, filter.title, filter.type))
        filter.list?.forEachIndexed { index, childFilter ->
            if (index == 0) {
                childFilter.isSelected = true
            } else if (isInclude) {
                childFilter.checkCount = 2
            }
            childFilter.type = filter.type
        }
        filters?.addAll(filter.list ?: emptyList())
    }

    private fun bindSortOption(option: TextView, targetView: TextView) {
        option.isSelected = option.tag == sortField
        if (option.tag == "word_number") {
            option.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (wordNumberAsc) R.mipmap.ic_sort_3 else R.mipmap.ic_sort_2, 0
            )
        } else if (option.tag == "last_chapter_time") {
            option.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (lastChapterAsc) R.mipmap.ic_sort_3 else R.mipmap.ic_sort_2, 0
            )
        }
        // The toggle check runs before lastSortField is updated. For example, going from book_id
        // to word_number keeps the direction descending, and a second click on word_number flips
        // it to ascending.
        option.setOnClickListener {
            sortField = option.tag as String
            // Picking the same field again toggles its sort direction
            if (lastSortField == sortField) {
                if (sortField == "word_number") {
                    wordNumberAsc = !wordNumberAsc
                } else if (sortField == "last_chapter_time") {
                    lastChapterAsc = !lastChapterAsc
                }
            }
            popupWindow?.dismiss()
            targetView.text = option.text
            resetAndLoad()
            lastSortField = sortField
        }
    }

    private fun showSortPopup(view: TextView) {
        val sortBinding = PupupBookSortBinding.inflate(layoutInflater)
        // -2 is wrap content for both width and height. Outside touches dismiss the popup.
        popupWindow = PopupWindow(sortBinding.root, -2, -2).also { it.isOutsideTouchable = true }
        bindSortOption(sortBinding.btnSortDefault, view)
        bindSortOption(sortBinding.btnSortWordNumber, view)
        bindSortOption(sortBinding.btnSortHeightRenew, view)
        popupWindow?.showAsDropDown(view)
    }

    /**
     * The adapter is reset and shows loading before the request, so the request reads the page
     * number as it stands after the reset.
     */
    private fun resetAndLoad() {
        adapter.reset()
        adapter.showLoading()
        loadBookList()
    }

    fun loadBookList() {
        // Only the two toggleable fields can be ascending. For example, book_id is always sent as
        // desc, and word_number is sent as asc only after wordNumberAsc has been flipped.
        val sortType = when {
            sortField == "word_number" && wordNumberAsc -> "asc"
            sortField == "last_chapter_time" && lastChapterAsc -> "asc"
            else -> "desc"
        }
        viewModel.getBookZoneList(
            zoneType, filterParams, sortField, sortType, adapter.pageNumber
        )
    }

    /**
     * The first load happens here, not in initViews.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        resetAndLoad()
    }

    override fun initData() {
        observe(viewModel.bookZoneListLiveData) {
            // The spinner stops on every result, failures included. For a failure, getOrNull gives
            // null and the list stays unchanged.
            binding.refreshLayout.isRefreshing = false
            val pageData = it.getOrNull()?.data
            pageData?.also { page ->
                adapter.setListWithPageSize(page.data, startPage = 1)
            }
        }
        observe(viewModel.bookZoneFilterLiveData) {
            val response = it.getOrNull()
            response?.data?.also { data ->
                filters = arrayListOf()
                // Each type group gets its own type key so the groups stay apart
                data.type_list?.list?.forEachIndexed { index, bookFilter ->
                    filters?.add(BookFilter(11, bookFilter.title, bookFilter.type + index))
                    bookFilter.list?.forEach {
                        it.type = bookFilter.type + index
                        // The option titled "全部" starts selected, and every other option gets
                        // checkCount 2. This differs from addFilterGroup, which selects by
                        // position.
                        if (it.title == "全部") {
                            it.isSelected = true
                        } else {
                            it.checkCount = 2
                        }
                    }
                    filters?.addAll(bookFilter.list ?: emptyList())
                }
                data.word_number_type?.also { wordNumberType ->
                    addFilterGroup(wordNumberType)
                    // A type-12 entry sharing the word-number group's type follows that group's
                    // options.
                    filters?.add(BookFilter(12, type = wordNumberType.type))
                }
                data.source?.also { addFilterGroup(it) }
                if (zoneType != 3) {
                    data.sort_field?.also { addFilterGroup(it, false) }
                }
                data.first_subscribe_type?.also { addFilterGroup(it) }
                data.finish_type?.also { addFilterGroup(it, false) }
                // filters was just assigned, so the !! holds. If there is no activity, the
                // observer returns without showing the dialog.
                BookFilterDialog(filters!!, filterCallback)
                    .show(activity?.supportFragmentManager ?: return@observe, "BookFilterDialog")
            }
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Falls back to 2 when there are no arguments or the key is absent.
        zoneType = arguments?.getInt("zone_type", 2) ?: 2
        adapter.displayMode = zoneType
        binding.refreshLayout.setColorSchemeResources(R.color.tsj_colorPrimary, R.color.tsj_colorPrimary_light)
        binding.refreshLayout.setOnRefreshListener {
            resetAndLoad()
        }
        binding.recyclerView.adapter = adapter.concatAdapter
        binding.tvSoft.setOnClickListener { showSortPopup(binding.tvSoft) }
        // Unlike refresh, load-more skips the reset, so the request uses the adapter's current
        // page number.
        adapter.setOnLoadMore {
            loadBookList()
        }
        binding.btnFilter.setOnClickListener {
            // The first click only requests data, and the bookZoneFilterLiveData observer shows
            // the dialog when the data arrives. Later clicks open the dialog at once with the
            // stored list.
            if (filters == null) {
                showLoading()
                viewModel.getBookZoneFilterData(zoneType)
            } else {
                BookFilterDialog(
                    filters!!, filterCallback
                ).show(activity?.supportFragmentManager ?: return@setOnClickListener, "BookFilterDialog")
            }
        }
    }
}
