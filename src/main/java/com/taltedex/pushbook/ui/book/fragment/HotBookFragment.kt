/*
 * Shows hot books of one type for a sex value, in pages fetched through TopModel. Page 1 is loaded
 * on lazy load, and the adapter's loadMoreAction asks for later pages. Results come back through
 * listHotBookLiveData into setListWithPageSize. A sex change reloads at once only when asked to
 * and already loaded; otherwise it sets needsReload so onResume reloads.
 */
package com.taltedex.pushbook.ui.book.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutRecyclerViewBinding
import com.taltedex.baselib.ext.argument
import com.taltedex.baselib.ext.setListWithPageSize
import com.taltedex.pushbook.logic.model.TopModel
import com.taltedex.pushbook.ui.book.activity.NovelDetailsActivity
import com.taltedex.pushbook.ui.book.adapter.BookWithScoreAdapter

class HotBookFragment : BaseBindingFragment<LayoutRecyclerViewBinding>() {
    private val type: String by argument("type")
    private var sex = "boy"
    private val viewModel by viewModels<TopModel>()
    /**
     * Built with the fragment, so loadMoreAction and the click handler exist before any view is
     * created.
     */
    private val adapter = BookWithScoreAdapter().apply {
        loadMoreAction = {
            loadData(it)
        }

        setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { book ->
                context.startActivity(
                    Intent(context, NovelDetailsActivity::class.java).apply {
                        putExtra("bookId", book.book_id)
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Sets type, which the argument delegate reads, and sex, which initData copies into the
         * field.
         */
        fun newInstance(type: String, sex: String): HotBookFragment {
            val args = Bundle()
            args.putString("type", type)
            args.putString("sex", sex)
            val fragment = HotBookFragment()
            fragment.arguments = args
            return fragment
        }

    }

    private fun loadData(page: Int) {
        // On page 1 the old rows are cleared first, so a reload doesn't add the new rows after
        // stale ones.
        if (adapter.pageNumber == 1) {
            adapter.submitList(null)
        }
        viewModel.listHotBook(type, sex, page)
    }

    private var needsReload = false
    fun setSex(sex: String, refreshNow: Boolean = false) {
        if (this.sex != sex) {
            this.sex = sex
            // Keeps the arguments in step so a later initData reads the new sex and not the
            // original one.
            arguments?.putString("sex", sex)
            // For example, setSex("girl", true) on a loaded fragment reloads page 1 now, while
            // setSex("girl") defers the reload to onResume.
            if (refreshNow && isLoaded()) {
                adapter.pageNumber = 1
                loadData(1)
            } else {
                needsReload = true
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadData(1)
    }

    override fun initData() {
        // A sex from the arguments wins; "boy" stays only when none was given.
        sex = (arguments?.getString("sex")) ?: sex
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HotBookFragment.adapter.concatAdapter
        }
        observeResult(viewModel.listHotBookLiveData,promptFailure = true) { result ->
            result.getOrNull()?.data?.let{ list ->
                adapter.setListWithPageSize(list.data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLoaded() && needsReload) {
            // Clears the flag only after reloading, so a fragment that is not yet loaded keeps it
            // for a later resume.
            adapter.pageNumber = 1
            loadData(1)
            needsReload = false
        }
    }
}
