/*
 * Shows the column's muted users as a refreshable, paged list, using listColumnMute for each page.
 * Page 1 is requested on open and on refresh, and the adapter's load-more callback supplies later
 * page numbers.
 */
package com.taltedex.pushbook.ui.column.activity

import adapter.BlackUserListAdapter
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.ColumDetailsModel

@Route(path = "/activity/column_mute_list")
class ColumnMuteListActivity : BaseBindingActivity<LayoutBasebarSrvBinding>() {
    private val viewModel by viewModels<ColumDetailsModel>()
    private val mBlackUserListAdapter by lazy {
        // The adapter starts with an empty list and is tagged with the mute type before its first
        // use.
        BlackUserListAdapter(ArrayList()).apply {
            setType("COLUMN_MUTE_TYPE")
        }
    }
    override fun initViews() {
        binding.apply {
            baseToolBar.setTitle("禁言名单")
            srv.setAdapter(mBlackUserListAdapter)
            srv.setOnRefreshListener {
                viewModel.listColumnMute(1)
            }
            // The adapter passes the next page number to the load-more callback.
            mBlackUserListAdapter.setLoadMoreListener {
                viewModel.listColumnMute(it)
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listColumnMute(1)
        observeLiveData(viewModel.listColumnMuteLiveData){
            // Failed results are skipped, and successful ones hand their items and total to
            // srv.setData.
            it.getOrNull()?.let {
                binding.srv.setData(it.data.data,it.data.total)
            }
        }
    }
}
