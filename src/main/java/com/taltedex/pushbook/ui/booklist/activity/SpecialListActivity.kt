/*
 * Shows a paged list of topics: when content is ready it shows loading, requests page 1 from
 * SpecialModel and passes each successful result's items and total into the refreshable list view.
 * A result that failed becomes null through getOrNull and leaves the list unchanged.
 * Pull-to-refresh requests page 1 again, and load-more requests whatever page number the adapter
 * supplies. Tapping an item opens the topic details route with that item's special_id.
 */
package com.taltedex.pushbook.ui.booklist.activity

import adapter.SpecialListAdapter
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.SpecialModel

//专题列表
@Route(path = "/activity/special_list")
class SpecialListActivity : BaseBindingActivity<LayoutBasebarSrvBinding>() {
    private val model by viewModels<SpecialModel>()
    private val mSpecialListAdapter: SpecialListAdapter by lazy { SpecialListAdapter(ArrayList()) }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        model.listSpecial(1)
        // The observer is registered after the first request is issued; every later refresh or
        // load-more response comes back through this same callback.
        observeResult(model.listSpecialLiveData) {
            it.getOrNull()?.run {
                binding.srv.loadData(
                    data.data,
                    data.total
                )
            }
        }
    }


    override fun initViews() {
        binding.baseToolBar.title = "专题"
        binding.baseToolBar.setRightSrcImageResource(R.mipmap.booklist_sort_black)
        binding.baseToolBar.setOnRightSrcViewClickListener {
            // The icon and the new isEditMode value both come from isShowActions as it stands at
            // click time: 0 selects the grid icon and sets isEditMode to 1, and any other value
            // restores the sort icon and sets isEditMode to 0.
            binding.baseToolBar.setRightSrcImageResource(if (mSpecialListAdapter.isShowActions == 0) R.mipmap.specia_grid_icon else R.mipmap.booklist_sort_black)
            mSpecialListAdapter.isEditMode = if (mSpecialListAdapter.isShowActions == 0) 1 else 0
        }
        binding.srv.adapter = mSpecialListAdapter
        binding.srv.setOnRefreshListener {
            model.listSpecial(1)
        }
        mSpecialListAdapter.setLoadMoreListener {
            model.listSpecial(it)
        }
        mSpecialListAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/special_details")
                .withInt(
                    "mBookListId",
                    mSpecialListAdapter.getItem(position).special_id
                )
                .navigation()
        }
    }


}
