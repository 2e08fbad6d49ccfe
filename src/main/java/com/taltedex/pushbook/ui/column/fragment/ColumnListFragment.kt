/*
 * Shows a paged, ranked list of columns for a single ranking type. initData connects
 * pull-to-refresh and the adapter's load-more to ColumnRankModel.listColumnRank with the current
 * mType. onLazyLoad subscribes to the model's LiveData and then requests page 1. Every response
 * (the first page, a refresh or a later page) reaches the same observer and goes to srv.setData
 * with its total. Tapping an item opens the column user page for that item's columnId.
 */
package com.taltedex.pushbook.ui.column.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.logic.model.ColumnRankModel
import com.taltedex.pushbook.ui.column.adapter.ColumnListAdapter
import kotlin.jvm.JvmField

@Route(path = "/fragment/column_list")
class ColumnListFragment : BaseBindingFragment<LayoutSmartListBinding>() {
    /**
     * Stays "best_sell" unless the arguments carry an "mType" string.
     */
    @Autowired
    @JvmField
    var mType: String = "best_sell"
    private val rankModel by viewModels<ColumnRankModel>()
    private val mColumnListAdapter: ColumnListAdapter by lazy {
        ColumnListAdapter().apply {
            showRank = true
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadingDialog()
        // The observer is registered before the first request so that the page-1 response is not
        // missed; a failed result gives null from getOrNull and leaves the list unchanged.
        observe(rankModel.listColumnRankLiveData) { result ->
            val columnBean = result.getOrNull()
            columnBean?.let {
                binding.srv.setData(it.data.data, it.data.total)
            }
        }
        rankModel.listColumnRank(mType, 1)
    }

    override fun initData() {
        binding.srv.setAdapter(mColumnListAdapter)
        binding.srv.setEnabled(false)
        binding.srv.setOnRefreshListener { rankModel.listColumnRank(mType, 1) }
        // The adapter supplies the page number to load; refresh always restarts from page 1.
        mColumnListAdapter.setLoadMoreListener { page ->
            rankModel.listColumnRank(mType, page)
        }
        mColumnListAdapter.setOnItemClickListener { _, _, position ->
            val columnId = mColumnListAdapter.getItem(position).columnId
            ARouter.getInstance().build("/activity/column_user").withInt("mColumnId", columnId).navigation()
        }
    }

}
