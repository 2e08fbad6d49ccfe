/*
 * Shows the detail of one after-sales refund: it loads the record for refundSn, maps the returned
 * status code onto two progress views, and fills the order, amount, reason and product rows.
 * initViews picks which progress view is visible from orderStatus and wires the click handlers.
 * onContentReady starts the load and observes both result streams. The cancel button calls
 * queryRefundDetail, and a successful detailResult closes the screen. A Boolean posted on
 * REFRESH_EVENT through LiveEventBus requests the status again, and the same statusResult observer
 * redraws the page.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallActivityRefundStatusBinding
import com.taltedex.pushbook.mall.bean.Product
import com.taltedex.pushbook.mall.logic.viewmodel.RefundStatusViewModel

import kotlin.jvm.JvmField

/**
 * @ClassName:      RefundStatusActivity
 * @Description:    退款服务详情
 */
@Route(path = "/mall/activity/refund_status")
class RefundStatusActivity : BaseBindingActivity<MallActivityRefundStatusBinding>() {

    /**售后id */
    @Autowired
    @JvmField
    var refundSn: String = ""

    /**订单状态 */
    @Autowired
    @JvmField
    var orderStatus: Int = 0


    /**
     * Scoped to this activity by viewModels(); both result streams observed in onContentReady come
     * from it.
     */
    private val viewModel: RefundStatusViewModel by viewModels()


    /**
     * 创建sku样式
     */
    private fun createSkuView(product: Product, container: ViewGroup): View {
        // Inflated with the container as parent but not attached, so the container's layout params
        // apply when the caller adds it; the minimum height of 112 is turned into pixels by the dp
        // extension.
        val child = LayoutInflater.from(this)
            .inflate(R.layout.mall_item_view_sku, container, false)
        child.minimumHeight = 112.dp
        GlideApp.with(child.context)
            .load(product.image)
            .into(child.findViewById<ImageView>(R.id.iv_poster))
        child.findViewById<TextView>(R.id.tv_title).text = product.title
        child.findViewById<TextView>(R.id.tv_attrs).text = product.sku_spec
        child.findViewById<TextView>(R.id.tv_pay).text = product.price
        child.findViewById<TextView>(R.id.tv_count).text = product.num.toString()
        return child
    }


    /**
     * Shows loading and requests the status once; the statusResult observer below also renders
     * every later reload, including those from REFRESH_EVENT.
     */
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.loadRefundStatus(refundSn)
        viewModel.statusResult.observeResult(
            isShowToastMessage = true
        ) {
            it.getOrNull()?.let { detailBean ->
                val refundDetail = detailBean.data
                binding.toolBar.setTitle(refundDetail.status_name)
                binding.addressCopyText.text = refundDetail.refund_address
                // Status 0 puts both progress views at step 1; 1 shows the shipping row; 2 and any
                // other value move both views further ahead and hide the bottom layout.
                when (refundDetail.status) {
                    0 -> {
                        binding.refundView.setProgress(1)
                        binding.refundGoodsView.setProgress(1)
                    }
                    1 -> {
                        binding.shipText.text = refundDetail.shipping_code
                        binding.shipText.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_title_color
                            )
                        )
                        binding.shipLayout.visibility = View.VISIBLE
                        // Example: status 1 with both express and shipping_code empty leaves
                        // refundView unchanged and sets refundGoodsView to 2; once either is
                        // filled, refundView goes to 2 and refundGoodsView to 3.
                        if (TextUtils.isEmpty(refundDetail.express) && TextUtils.isEmpty(refundDetail.shipping_code)) {
                            // 待派单
                            binding.refundGoodsView.setProgress(2)
                        } else {
                            // 待入库
                            binding.refundView.setProgress(2)
                            binding.refundGoodsView.setProgress(3)
                        }
                    }
                    2 -> {
                        binding.refundGoodsView.setProgress(3)
                        binding.refundView.setProgress(2)
                        binding.bottomLayout.visibility = View.GONE
                    }
                    else -> {
                        binding.refundGoodsView.setProgress(4)
                        binding.refundView.setProgress(3)
                        binding.bottomLayout.visibility = View.GONE
                    }
                }
                // Cleared first so that a reload does not stack a second product row; with a null
                // product the section stays empty.
                binding.productLayout.removeAllViews()
                refundDetail.product?.let {
                    binding.productLayout.addView(createSkuView(it, binding.productLayout))
                }
                binding.orderText.text = "订单号：${refundDetail.order_sn}"
                binding.amountText.text = refundDetail.price
                binding.reasonText.text = refundDetail.refund_type
                // The description row appears only when reason is non-empty.
                if (!TextUtils.isEmpty(refundDetail.reason)) {
                    binding.descLayout.visibility = View.VISIBLE
                    binding.descText.text = refundDetail.reason
                }
                // Order status 20 combined with refund status 1 hides the refund type row.
                if (orderStatus == 20 && refundDetail.status == 1) {
                    binding.refundTypeLayout.visibility = View.GONE
                }
                // Opens the express entry screen only while neither express nor shipping_code is
                // set; once either is filled, the click does nothing. The listener is replaced on
                // each reload, so it checks the latest detail.
                binding.shipInfoLayout.setOnClickListener {
                    if (TextUtils.isEmpty(refundDetail.express) && TextUtils.isEmpty(refundDetail.shipping_code)) {
                        ARouter.getInstance().build("/mall/activity/express")
                            .withString("refundSn", refundSn)
                            .navigation()
                    }
                }
            }
        }
        // Any non-null success from the cancel request closes this screen; the payload itself is
        // not read.
        viewModel.detailResult.observeResult {
            it.getOrNull()?.let {
                finish()
            }
        }
    }


    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        // Tints the back button white so it shows over the transparent status bar.
        binding.toolBar.mBackIbtn.setColorFilter(
            ColorUtils.getColor(R.color.common_white)
        )
        binding.serviceText.setOnClickListener {
            XPopup.Builder(this)
                .asConfirm(
                    "客服联系方式",
                    "客服邮箱：service@mall.example\n客服电话：000-0000-0000",
                    null
                ).show()
        }
        binding.cancelText.setOnClickListener {
            showLoading()
            viewModel.queryRefundDetail(refundSn)
        }
        // orderStatus 10 shows only the refund-only progress view; any other value, including the
        // default 0, shows the refund-with-goods view.
        if (orderStatus == 10) {
            binding.refundView.setVisibility(View.VISIBLE)
            binding.refundGoodsView.setVisibility(View.GONE)
        } else {
            binding.refundView.setVisibility(View.GONE)
            binding.refundGoodsView.setVisibility(View.VISIBLE)
        }
        binding.addressCopyText.setOnClickListener {
            ClipboardUtils.copyText(binding.addressCopyText.text)
            ToastUtils.showShort("已复制至粘贴板")
        }
        // Tied to this activity's lifecycle; any posted Boolean, whatever its value, reloads the
        // status without showing the loading indicator again.
        LiveEventBus.get(REFRESH_EVENT, Boolean::class.javaObjectType).observe(this) {
            viewModel.loadRefundStatus(refundSn)
        }
    }

    /**
     * REFRESH_EVENT is the key of the LiveEventBus channel observed in initViews.
     */
    companion object {
        /**刷新 */
        const val REFRESH_EVENT = "refund_status_refresh"
    }
}
