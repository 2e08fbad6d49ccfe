/*
 * Lists the refund requests for the order given by orderSn in a refreshable recycler view, and
 * opens a refund's status page when its description view is tapped. onContentReady loads page 1
 * and observes the list result, passing each response's items and total to the view.
 * Pull-to-refresh reloads page 1 through refreshList. orderStatus is not used here except to pass
 * it on to the status page.
 */
package com.taltedex.pushbook.mall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.taltedex.pushbook.mall.logic.viewmodel.RefundListViewModel
import com.taltedex.pushbook.mall.ui.adapter.RefundListAdapter
import kotlin.jvm.JvmField

@Route(path = "/mall/activity/refund_list")
class RefundListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var orderStatus: Int = 0

    @JvmField
    @Autowired
    var orderSn: String = ""

    private val viewModel by viewModels<RefundListViewModel>()

    private fun refreshList() {viewModel.loadRefunds(orderSn, 1)}

    private val adapter: RefundListAdapter by lazy {
        RefundListAdapter().also {
            // Only tv_desc is registered as clickable, so the listener's when branch handles that
            // id and nothing else.
            it.addChildClickViewIds(R.id.tv_desc)
            it.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_desc -> {
                        ARouter.getInstance().build("/mall/activity/refund_status")
                            .withString("refundSn", it.data[position].refund_sn)
                            .withInt("orderStatus", orderStatus)
                            .navigation()
                    }
                }
            }
        }
    }

    override fun initViews() {
        mBinding.toolBar.setTitle("退款/退货")
        mBinding.srv.setAdapter(adapter)
        mBinding.srv.setOnRefreshListener { refreshList() }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        // Always starts from page 1, the same request that refreshList sends.
        viewModel.loadRefunds(orderSn, 1)
        viewModel.result.observeResult {
            it.getOrNull()?.let { result ->
                mBinding.srv.setPageData(result.data.data, result.data.total)
            }
        }
    }
}
