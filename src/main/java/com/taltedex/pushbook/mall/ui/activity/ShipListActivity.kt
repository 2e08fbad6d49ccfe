/*
 * Lists the tracking events for one shipment, identified by orderSn and shippingCode.
 * onContentReady fetches the express record and observes expressResult. Each success writes the
 * shipping code, carrier and state into a header view and hands the event list to the recycler.
 * Pull-to-refresh repeats the same query, and the after callback stops the refresh spinner.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.taltedex.pushbook.mall.logic.viewmodel.OrderDetailViewModel
import com.taltedex.pushbook.mall.ui.adapter.ShipListAdapter

import kotlin.jvm.JvmField

/**
 * @ClassName:      ShipListActivity
 * @Description:    物流列表
 */
@Route(path = "/mall/activity/ship_list")
class ShipListActivity :
    BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**订单编号*/
    @Autowired
    @JvmField
    var orderSn: String = ""

    /**
     * 运单编号
     */
    @JvmField
    @Autowired
    var shippingCode: String = ""


    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Inflated without a parent so that it can become the adapter's header in initViews; as a lazy
     * value it exists once, and each result overwrites its texts.
     */
    private val mHeader: View by lazy {
        LayoutInflater.from(this).inflate(
            R.layout.mall_header_ship,
            null, false
        )
    }

    private val mShipListAdapter: ShipListAdapter by lazy {  ShipListAdapter() }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.queryExpress(orderSn,shippingCode)
        viewModel.expressResult.observeResult(
            isShowToastMessage = true,
            after = {
                binding.srv.setRefreshing(false)
            }
        ) {
            it.getOrNull()?.let {
                mHeader.findViewById<TextView>(R.id.tv_order).text =it.data.shipping_code
                mHeader.findViewById<TextView>(R.id.tv_title).text ="${it.data.express} · ${it.data.state_name}"
                // The second argument is the number of events in this result.
                binding.srv.loadData(it.data.data,it.data.data.size)
            }
        }
    }

    override fun initViews() {
        binding.toolBar.setTitle("物流详情")
        mShipListAdapter.addHeaderView(mHeader)
        binding.srv.setAdapter(mShipListAdapter)
        // A refresh reuses the same orderSn and shippingCode, and the shared observer redraws the
        // header and list.
        binding.srv.setOnRefreshListener {
            viewModel.queryExpress(orderSn,shippingCode)
        }
    }
}
