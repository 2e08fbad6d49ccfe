/*
 * Shows activity ads in a refreshable, paged list and opens a tapped ad through ADSkipUtils.
 * Refresh and the first load ask for page 1. Load-more asks for the page number the adapter passes
 * in.
 */
package com.taltedex.pushbook.ui.forum.activity

import adapter.AdListAdapter
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.logic.model.AdListModel
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.utils.ADSkipUtils

@Route(path = "/activity/ad_list")
class AdListActivity : BaseBindingActivity<LayoutBasebarSrvBinding>() {

    private val viewModel: AdListModel by viewModels()

    private val adListAdapter: AdListAdapter by lazy {
        AdListAdapter(mutableListOf())
    }

    override fun initViews() {
        binding.baseToolBar.setTitle("活动")
        binding.srv.adapter = adListAdapter
        binding.srv.setOnRefreshListener {
            viewModel.listActivity(1)
        }
        // 列表Adapter加载更多
        adListAdapter.setOnLoadMoreListener {
            viewModel.listActivity(it)
        }
        adListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adListAdapter.getItemOrNull(position)
            if (item != null) {
                ADSkipUtils.skipTo(item)
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listActivity(1)

        // Only successful results are handled. A failed load leaves the list as it was. Each
        // result goes to the list together with its total.
        viewModel.listActivityLiveData.observe {
            it.onSuccess { result ->
                binding.srv.loadData(result.data.data, result.data.total)
            }
        }
    }
}
