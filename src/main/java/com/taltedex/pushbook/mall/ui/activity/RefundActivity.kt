/*
 * Shows the products of one order for a refund request, lets the user pick a reason and an
 * optional description, and submits the refund through OrderRefundViewModel. onContentReady starts
 * the order load and observes the result. That result fills the product list and total, and only
 * then sets up the apply button with the chosen item ids. A successful refund posts a list-refresh
 * event, opens the after-sales screen and closes this one. The reason label is shared state: the
 * dialog listener writes it and the submit handler reads it back, turning the placeholder into an
 * empty reason.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp2px
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallActivityRefundLayoutBinding
import com.taltedex.pushbook.mall.bean.ProductItemBean
import com.taltedex.pushbook.mall.logic.viewmodel.OrderRefundViewModel
import com.taltedex.pushbook.mall.ui.dialog.RefundReasonDialog
import kotlin.jvm.JvmField

@Route(path = "/mall/activity/refund")
class RefundActivity : BaseBindingActivity<MallActivityRefundLayoutBinding>() {
    /**
     * Read from the "orderSn" extra and used both to load the order and to submit the refund.
     */
    @JvmField
    @Autowired
    var orderSn: String = ""

    /**
     * Read from the "orderId" int extra; staying at 0 when the extra is absent means every product
     * in the order is included.
     */
    @JvmField
    @Autowired
    var orderId = 0

    override fun initViews() {
        mBinding.serviceText.setOnClickListener {
            XPopup.Builder(this)
                .asConfirm(
                    "客服联系方式",
                    "客服邮箱：support@mail.example\n客服电话：10000000000",
                    null
                )
                .show()
        }
        // reasonDialog is lazy, so every tap shows the same dialog instance with its listener
        // already attached.
        mBinding.reasonText.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(reasonDialog)
                .show()
        }
    }

    private val viewModel by viewModels<OrderRefundViewModel>()

    private val reasonDialog: RefundReasonDialog by lazy {
        RefundReasonDialog(this).also {
            it.setReasonSelectedListener {
                // An empty selection puts the placeholder back, which the submit handler later
                // sends as an empty reason.
                mBinding.reasonText.text = if (it.isEmpty()) "请选择" else it
                // The description is only asked for when a specific reason is chosen
                mBinding.descLayout.visibility =
                    if (mBinding.reasonText.text.toString() == "请选择" || mBinding.reasonText.text.toString() == "七天无理由退款") View.GONE else View.VISIBLE
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        viewModel.loadOrderItem(orderSn)
        viewModel.orderItemResult.observeResult {
            it.getOrNull()?.let { result ->
                mBinding.orderText.text = "订单号：${result.data.order_sn}"
                var totalAmount = 0.0
                // A positive orderId limits the refund to the product with that id
                val items = if (orderId > 0) {
                    result.data.products.filter { it.id == orderId }
                } else {
                    result.data.products
                }
                items.forEach {
                    mBinding.orderLayout.addView(createProductView(it, mBinding.orderLayout))
                    totalAmount += it.price.toDouble() * it.num
                }
                mBinding.amountText.text = totalAmount.toString()
                // The click handler captures this result's items, so tapping apply does nothing
                // until the order has loaded.
                mBinding.applyText.setOnClickListener {
                    showLoading()
                    viewModel.submitRefund(
                        result.data.order_sn,
                        items.map { it.id }.joinToString(),
                        if (mBinding.reasonText.text.toString() == "请选择") "" else mBinding.reasonText.text.toString(),
                        mBinding.descEditText.text.toString()
                    )
                }

            }
        }

        viewModel.refundResult.observeResult {
            it.getOrNull()?.let { result ->
                "提交成功".showToast()
                // Screens observing "order_list_refresh" are told to reload before this screen
                // finishes.
                LiveEventBus.get<Boolean>("order_list_refresh").post(true)
                ARouter.getInstance().build("/mall/activity/after_sales").navigation()
                finish()
            }
        }
    }

    /**
     * The view is inflated against parent for layout params but not attached; the caller adds it
     * to orderLayout.
     */
    private fun createProductView(item: ProductItemBean, parent: ViewGroup): View {
        val itemView = LayoutInflater.from(this).inflate(R.layout.mall_item_view_sku,parent,false)
        itemView.minimumHeight = dp2px(112)
        GlideApp.with(this).load(item.image).into(itemView.findViewById<ImageView>(R.id.iv_poster))
        itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        itemView.findViewById<TextView>(R.id.tv_attrs).text = item.sku_spec
        itemView.findViewById<TextView>(R.id.tv_pay).text = item.price
        itemView.findViewById<TextView>(R.id.tv_count).text = item.num.toString()
        return itemView
    }
}
