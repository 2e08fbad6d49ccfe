/*
 * Lists users as fans, followed users or keyword search results, chosen by mListType. loadPage
 * sends the request for that type, and any of the three result streams fills the same refresh list
 * with its data and total. Refresh reloads page 1, and load-more asks for the adapter's page.
 */
package com.taltedex.pushbook.ui.mine.fragment

import adapters.UserListAdapter
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.logic.model.FansAttentionModel
import kotlin.jvm.JvmField

@Route(path = "/fragment/fans_attention")
class FansAttentionListFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    private val viewModel by viewModels<FansAttentionModel>()
    /**
     * Built on first use with the keyword current at that moment. Later keywords reach it through
     * searchKeyword.
     */
    private val adapter by lazy { UserListAdapter(mutableListOf()).apply {
        setSearchKey(keyword)
    }}

    /**
     * 0 粉丝列表
     * 1 关注列表
     * 2 搜索列表
     */
    @JvmField
    @Autowired
    var mListType: Int = 0

    var needsRefresh = false
    var keyword = ""

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadPage(1)

        // All three streams feed the same list. Only the one matching mListType receives requests.
        observe(viewModel.listUserFansLiveData) {
            val result = it.getOrNull()
            if (result != null) {
                binding.srv.loadData(result.data.data, result.data.total)
            }
        }
        observe(viewModel.listUserFollowLiveData) {
            val result = it.getOrNull()
            if (result != null) {
                binding.srv.loadData(result.data.data, result.data.total)
            }
        }
        observe(viewModel.searchUserLiveData) {
            val result = it.getOrNull()
            if (result != null) {
                binding.srv.loadData(result.data.data, result.data.total)
            }
        }
    }

    override fun initData() {
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener {
            loadPage(1)
        }
        adapter.setLoadMoreListener { page ->
            loadPage(page)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs a reload deferred by searchKeyword. isLoaded keeps it from firing before the first
        // lazy load.
        if (isLoaded && needsRefresh) {
            showLoading()
            loadPage(1)
            needsRefresh = false
        }
    }

    /**
     * Before the first lazy load, only the keyword is stored, and that load then searches with it.
     * After it, refreshNow true reloads page 1 at once, while false sets needsRefresh so that
     * onResume reloads.
     */
    fun searchKeyword(keyword: String, refreshNow: Boolean = false) {
        this.keyword = keyword
        if (isLoaded) {
            adapter.setSearchKey(keyword)
            if (refreshNow) {
                showLoading()
                loadPage(1)
            } else {
                needsRefresh = true
            }
        }
    }

    private fun loadPage(i: Int) {
        // Page 1 is a fresh load, so the refresh spinner is shown. Later pages come from
        // load-more.
        if (i == 1) {
            binding.srv.setRefreshing(true)
        }
        // A type other than 0, 1 or 2 sends no request.
        when (mListType) {
            0 -> viewModel.listUserFans(i)
            1 -> viewModel.listUserFollow(i)
            2 -> viewModel.searchUser(keyword, i)
        }
    }
}
