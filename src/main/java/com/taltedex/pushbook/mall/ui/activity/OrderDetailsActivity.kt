/*
 * Shows one mall order identified by orderSn. The view model loads the order, fillOrder binds the
 * receiver, amounts, status icon and one row per product, and a follow-up express query fills the
 * shipping panel when the order has a shipping code. Status codes 0, 10, 20, 30, 40 and 50 choose
 * the action buttons, their labels and their ARouter routes to payment, refund, refund list or
 * shipping list. fillOrder writes orderStatus and productStatus, and the row builder and button
 * handlers read them. A successful cancel call or an event on RELOAD_EVENT_KEY triggers a reload.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.hasContent
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.databinding.MallActivityOrderDetailsBinding
import com.taltedex.pushbook.mall.bean.ExPressInfoBean
import com.taltedex.pushbook.mall.bean.OrderItemBean
import com.taltedex.pushbook.mall.bean.ProductItemBean
import com.taltedex.pushbook.mall.logic.viewmodel.OrderDetailViewModel

@Route(path = "/mall/activity/order_details")
class OrderDetailsActivity : BaseBindingActivity<MallActivityOrderDetailsBinding>() {
    companion object {
        //刷新订单详情事件
        const val RELOAD_EVENT_KEY = "order_details_reload"
    }

    /**
     * OrderDetailsActivity$$ARouter$$Autowired fills this from the "orderSn" extra, and every
     * load, express query and navigation on this screen uses it as the key.
     */
    @Autowired
    @JvmField
    var orderSn:String=""
    private val viewModel by viewModels<OrderDetailViewModel>()
    /**
     * fillOrder copies this from the bound order, and createProductView reads it to decide each
     * row's refund button.
     */
    var orderStatus: Int = 0
    /**
     * After fillOrder runs, this holds the status of the last product in the list. For example,
     * statuses [1, 2] leave 2. It drives the left button's label for status 10 and the route
     * chosen in onOrderAction.
     */
    var productStatus: Int = 0

    /**
     * Handles the left button. Status 0 asks for confirmation, then shows a loader and calls
     * loadExtra, whose result reloads the order in onContentReady. Status 10 opens the refund form
     * when productStatus is 1 and the refund list otherwise. Other statuses do nothing here.
     */
    private fun onOrderAction(data: OrderItemBean) {
        when (data.order_status) {
            0 ->
                XPopup.Builder(this)
                        .asConfirm("您确定要取消该订单吗?","","取消","确定", {
                    showLoading("取消中...")
                    viewModel.loadExtra(orderSn)
                },null,false, com.taltedex.pushbook.R.layout.common_dialog_common).show()
            10 ->
                if (productStatus == 1) {
                    ARouter.getInstance()
                            .build("/mall/activity/refund")
                            .withString("orderSn", data.order_sn)
                            .navigation()
                } else {
                    ARouter.getInstance()
                            .build("/mall/activity/refund_list")
                            .withString("orderSn", orderSn)
                            .withInt("orderStatus", data.order_status)
                            .navigation()
                }

        }
    }


    /**
     * Inflates one SKU row without attaching it, so the caller adds it. The refund button's
     * visibility and label depend on the order's status, while its click route depends on the
     * product's own status.
     */
    private fun createProductView(data: ProductItemBean, root: ViewGroup): View {
        val child = LayoutInflater.from(this)
                .inflate(com.taltedex.pushbook.R.layout.mall_item_view_sku, root, false)
        child.minimumHeight = dpToPx(112)
        GlideApp.with(child.context).load(data.image)
                .into(child.findViewById<ImageView>(com.taltedex.pushbook.R.id.iv_poster))
        child.findViewById<TextView>(com.taltedex.pushbook.R.id.tv_title).text = data.title
        child.findViewById<TextView>(com.taltedex.pushbook.R.id.tv_attrs).text = data.sku_spec
        child.findViewById<TextView>(com.taltedex.pushbook.R.id.tv_pay).text = data.price
        child.findViewById<TextView>(com.taltedex.pushbook.R.id.tv_count).text = data.num.toString()
        val refund = child.findViewById<Button>(com.taltedex.pushbook.R.id.refund_btn)
        // Product status 1 opens the refund form for this product id, and status 2 or 3 opens the
        // refund list. Any other status makes the click do nothing.
        refund.setOnClickListener {
            when {
                data.status == 1 -> {
                    //申请退款
                    ARouter.getInstance()
                            .build("/mall/activity/refund")
                            .withString("orderSn", orderSn)
                            .withInt("orderId", data.id)
                            .navigation()
                }
                data.status == 2 || data.status == 3 -> {
                    //退款状态
                    ARouter.getInstance()
                            .build("/mall/activity/refund_list")
                            .withString("orderSn", orderSn)
                            .withInt("orderStatus", orderStatus)
                            .navigation()
                }
            }
        }
        // Per-item refund buttons are hidden for order statuses 0, 10, 40 and 50. For status 10,
        // the order-level left button offers the refund action instead.
        when (orderStatus) {
            0, 40, 50, 10 -> refund.visibility = View.GONE
            else -> {
                val status = data.status
                refund.visibility = View.VISIBLE
                // Only 20 and 30 set a label, so any other visible status keeps the layout's text.
                // For 20, product status 2 shows 退款中, 3 shows 退款完成, and anything else shows 申请退款.
                when (orderStatus) {
                    20 -> {
                        refund.text = when (status) {
                            2 -> "退款中"
                            3 -> "退款完成"
                            else -> "申请退款"
                        }
                    }
                    30 -> refund.text = "退款退货"
                }
            }
        }
        return child
    }

    /**
     * Shows the shipping panel only when express data exists. The click listener is set either way
     * and passes an empty shipping code when data is null.
     */
    private fun bindShipInfo(_vb: MallActivityOrderDetailsBinding, data: ExPressInfoBean?) {
        _vb.shipInfoLayout.visibility = if (data != null) View.VISIBLE else View.GONE
        _vb.shipInfoLayout.setOnClickListener {
            ARouter.getInstance()
                    .build("/mall/activity/ship_list")
                    .withString("orderSn", orderSn)
                    .withString("shippingCode", data?.shipping_code ?: "")
                    .navigation()
        }
        if (data != null) {
            _vb.shipStatusText.text = "物流状态  " + data.state_name
            // Only the first entry of data.data is shown, as the description and time line.
            _vb.shipDescText.text = "· " + data.data[0].content
            _vb.shipTimeText.text = data.data[0].format_time
        }
    }

    /**
     * Binds the whole order into the layout and sets orderStatus and productStatus as side
     * effects. It runs again on each reload, so it replaces the listeners and clears the product
     * rows before adding new ones.
     */
    private fun MallActivityOrderDetailsBinding.fillOrder(data: OrderItemBean) {
        // The right button acts only while the order is unpaid (status 0), passing the whole order
        // to the payment chooser. For other statuses its label may show, but a click does nothing
        // here.
        rightText.setOnClickListener {
            if (data.order_status == 0) {
                ARouter.getInstance()
                        .build("/mall/activity/pay_selected")
                        .withObject("mOrderBean", data)
                        .navigation()
            }
        }
        leftText.setOnClickListener {
            onOrderAction(data)
        }
        statusText.text = data.order_status_name
        nameText.text = data.receiver_realname
        phoneText.text = data.receiver_mobile
        // A space always follows the province, while the spaces after city and county appear only
        // when those parts are non-empty. For example, province A, empty city, county C and
        // address D give "A C D".
        addressText.text =
                data.province +
                        " " + data.city +
                        (if (data.city.isNullOrEmpty()) "" else " ") +
                        data.county +
                        (if (data.county.isNullOrEmpty()) "" else " ") +
                        data.address
        orderText.text = "订单号：" + data.order_sn
        sumText.text = data.order_amount
        deductText.text = data.pay_gold.toString()
        shipText.text = data.fee_amount
        if (data.pay_status == 0) {
            payTypeText.text = "待支付"
        } else {
            payTypeText.text = "实付"
        }
        finalText.text = data.order_amount
        // This must be set before the product loop below, because createProductView reads
        // orderStatus to decide button visibility.
        orderStatus = data.order_status
        statusImage.setImageResource(when (orderStatus) {
            0 -> com.taltedex.pushbook.R.mipmap.icon_order_pay
            10 -> com.taltedex.pushbook.R.mipmap.icon_order_ship
            30 -> com.taltedex.pushbook.R.mipmap.icon_order_done
            40 -> com.taltedex.pushbook.R.mipmap.icon_order_cancel
            else -> com.taltedex.pushbook.R.mipmap.icon_order_way
        })
        // Clearing first keeps repeated loads from duplicating product rows.
        productLayout.removeAllViews()
        data.products?.forEach {
            // Each iteration overwrites productStatus, so the last product's status is the one
            // that remains.
            productStatus = it.status
            productLayout.addView(createProductView(it, productLayout))
        }
        when (orderStatus) {
            0 -> {
                //待支付
                optionLayout.visibility = View.VISIBLE
                leftText.text = "取消订单"
                rightText.text = "去支付"
                leftText.visibility = View.VISIBLE
                rightText.visibility = View.VISIBLE
            }
            10 -> {
                //待发货,1：未申请退款
                optionLayout.visibility = View.VISIBLE
                leftText.text = "申请退款"
                leftText.visibility = View.VISIBLE
                rightText.visibility = View.GONE
                // Uses the last product's status from the loop above, and values outside 1 to 3
                // keep 申请退款.
                when (productStatus) {
                    1 -> leftText.text = "申请退款"
                    2 -> leftText.text = "退款中"
                    3 -> leftText.text = "退款完成"
                }
            }
            20 -> {
                //待收货
                optionLayout.visibility = View.GONE
            }
            30 -> {
                //已完成
                optionLayout.visibility = View.VISIBLE
                leftText.text = "退款退货"
                rightText.text = "查看物流"
                leftText.visibility = View.VISIBLE
                rightText.visibility = View.VISIBLE
            }
            40 -> {
                //已取消
                optionLayout.visibility = View.GONE
            }
            // Shows only the right button, labelled 查看详情. Its click does nothing, since the right
            // button acts only for status 0.
            50 -> {
                optionLayout.visibility = View.VISIBLE
                rightText.text = "查看详情"
                leftText.visibility = View.GONE
                rightText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Makes the status bar transparent and pads the top layout by the bar's height so content
     * starts below it. It also tints the back button white and wires the customer-service dialog.
     */
    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        binding.apply {
            topLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            barView.mBackIbtn.setColorFilter(ColorUtils.getColor(com.taltedex.pushbook.R.color.common_white))
            serviceText.setOnClickListener {
                XPopup.Builder(this@OrderDetailsActivity)
                        .asConfirm(
                                "客服联系方式",
                                "客服邮箱：service@mall.example\n" +
                                        "客服电话：12345678900", null)
                        .show()
            }
        }

        // Any Boolean posted on RELOAD_EVENT_KEY reloads the order, whatever its value. Observing
        // with this activity as owner ties the subscription to its lifecycle.
        val reloadObserver = Observer<Boolean> {
            viewModel.loadOrderItem(orderSn)
        }
        for (key in arrayOf(RELOAD_EVENT_KEY)) {
            LiveEventBus.get(key, Boolean::class.javaObjectType).observe(this, reloadObserver)
        }
    }

    /**
     * Starts the first load and wires three results. The order result fills the screen and may
     * start an express query, the express result fills the shipping panel, and the extra result
     * from a confirmed cancel reloads the order.
     */
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.loadOrderItem(orderSn)
        observeResult(viewModel.orderItemResult, autoDismiss = true) {
            it.getOrNull()?.let { data ->
                binding.fillOrder(data.data)
                // The express query runs only when the shipping code has content, so bindShipInfo
                // is never called for orders without one.
                if (data.data.shipping_code.hasContent()) {
                    viewModel.queryExpress(orderSn, data.data.shipping_code)
                }
            }
        }
        observeResult(viewModel.expressResult) {
            it.getOrNull()?.let { data ->
                bindShipInfo(binding, data.data)
            }
        }
        // Failures are ignored here. Only a successful extra result reloads the order, which
        // rebinds its new status and buttons.
        observeResult(viewModel.extraResult) {
            it.getOrNull()?.let { _ ->
                viewModel.loadOrderItem(orderSn)
            }
        }
    }
}
