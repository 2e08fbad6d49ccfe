/*
 * Shows a paged list of mall orders, optionally filtered by a routed status, and opens an order's
 * details when a row is tapped. Every load path goes through loadData, which asks
 * OrderListViewModel for one page: the first load, pull-to-refresh, load-more and the event-bus
 * signal. The result observer set up in onLazyLoad hands each successful page and its total to the
 * recycler view.
 */
package com.taltedex.pushbook.mall.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.CommonSmartrecyclerviewLayoutBinding
import com.taltedex.pushbook.mall.logic.viewmodel.OrderListViewModel
import com.taltedex.pushbook.mall.ui.adapter.OrderListAdapter
import kotlin.jvm.JvmField

@Route(path = "/mall/fragment/order_list")
class OrderListFragment :
    BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<OrderListViewModel>()
    private val adapter by lazy {
        OrderListAdapter().apply {
            setLoadMoreListener { page ->
                this@OrderListFragment.loadData(page)
            }

            // The position indexes the adapter's data, so the tapped order's order_sn is sent
            // under the key orderSn.
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/mall/activity/order_details")
                    .withString("orderSn", data[position].order_sn)
                    .navigation()
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadData(1)
        // Only successful results reach the list, and a failure leaves it unchanged.
        observe(viewModel.result) { result ->
            result.onSuccess {
                binding.srv.loadData(
                    it.data.data,
                    it.data.total
                )
            }
        }
    }

    private fun loadData(page:Int){
        // A status of -1 becomes null, meaning no status filter; status 2 on page 3 calls
        // loadOrders(2, 3).
        viewModel.loadOrders(status.takeUnless { it == -1 },page)
    }



    /**
     * Marked for ARouter injection by name, and it stays -1 when no status is supplied.
     */
    @Autowired
    @JvmField
    var status = -1


    override fun initData() {
        binding.apply {
            srv.setBackgroundResource(R.color.common_bg_color_gray)
            srv.setAdapter(adapter)
            srv.setOnRefreshListener {
                loadData(1)
            }
        }
        // The posted Boolean is ignored, so any event on this key reloads from page 1 while
        // observed with this fragment as lifecycle owner.
        LiveEventBus.get(ORDER_LIST_REFRESH_KEY, Boolean::class.javaObjectType).observe(this){
            binding.srv.setMReload(true)
            loadData(1)
        }
    }

    companion object{
        const val ORDER_LIST_REFRESH_KEY = "order_list_refresh"
    }
}
