/*
 * Shows paged author search results for the current keyword. The first search and the result
 * observer are set up in onLazyLoad. Each result fills the smart list with its page and total,
 * load-more asks for later pages, and pull-to-refresh asks for page 1 again. A keyword change
 * after loading either searches at once or sets pendingRefresh for onResume to handle.
 */
package com.taltedex.pushbook.ui.stackroom.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.logic.model.AuthorListModel
import com.taltedex.pushbook.ui.stackroom.adapter.SearchAuthorListAdapter

@Route(path = "/fragment/search_author_list")
class AuthorListFragment : BaseBindingFragment<LayoutSmartListBinding>() {
    private val authorModel: AuthorListModel by viewModels()

    var keyword: String = ""
    var pendingRefresh: Boolean = false
    /**
     * Created on first use, so it takes whatever keyword is set at that moment; updateKeyword
     * keeps it current afterwards.
     */
    private val adapter: SearchAuthorListAdapter by lazy {
        SearchAuthorListAdapter().apply {
            searchKeyword = this@AuthorListFragment.keyword
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        authorModel.searchAuthor(keyword, 1)
        authorModel.searchAuthorLiveData.observeResult {
            // A failed result is dropped and the list is left unchanged.
            it.getOrNull()?.let { response ->
                binding.srv.loadData(response.data.data, response.data.total)
            }
        }
    }

    override fun initData() {
        adapter.run {
            setLoadMoreListener { page ->
                authorModel.searchAuthor(this@AuthorListFragment.keyword, page)
            }
            setOnItemClickListener { _, _, position ->
                adapter.getItem(position)?.let {
                    ARouter.getInstance().build("/activity/author_info")
                        .withInt("mAuthorId", it.author_id).navigation()
                }
            }
        }

        binding.srv.run {
            adapter = this@AuthorListFragment.adapter
            setOnRefreshListener {
                authorModel.searchAuthor(keyword, 1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a fragment that has already loaded replays a deferred search, and the flag is
        // cleared so the next resume does not search again.
        if (isLoaded && pendingRefresh) {
            showLoading()
            binding.srv.setRefreshing(true)
            authorModel.searchAuthor(keyword, 1)
            pendingRefresh = false
        }
    }

    fun updateKeyword(value: String, forceRefresh: Boolean = false) {
        keyword = value
        // Before the first load, storing the keyword is enough, because onLazyLoad reads it.
        if (!isLoaded) return
        adapter.searchKeyword = value
        if (forceRefresh) {
            showLoading()
            binding.srv.setRefreshing(true)
            authorModel.searchAuthor(keyword, 1)
        } else {
            pendingRefresh = true
        }
    }
}
