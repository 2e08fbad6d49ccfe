/*
 * Shows one product's detail screen. onContentReady requests details for productId, and each
 * result refills the shared header view (banner, prices, title, spec list) and loads the detail
 * images into productList. initViews adds that header to the image adapter and wires the back,
 * option, refresh, service and favourite buttons. Tapping favourite sends selectSpec, and a second
 * observer flips the favourite label when that call succeeds. The buy, cart and spec views all end
 * in the buy dialog, which gets the most recently loaded details bean.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.graphics.Paint
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallActivityProductDetailsBinding
import com.taltedex.pushbook.databinding.MallHeaderProductLayoutBinding
import com.taltedex.pushbook.mall.bean.ProductImage
import com.taltedex.pushbook.mall.logic.viewmodel.MallDetailsViewModel
import com.taltedex.pushbook.mall.ui.adapter.ProductImageAdapter
import com.taltedex.pushbook.mall.ui.dialog.BuyProductDialog
import com.taltedex.pushbook.mall.ui.dialog.MallOptionDialog
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlin.jvm.JvmField

@Route(path = "/mall/activity/product_details")
class ProductDetailsActivity : BaseBindingActivity<MallActivityProductDetailsBinding>() {

    /**
     * Filled through routing injection from the "productId" extra; if nothing is injected it stays
     * 0, and 0 is still passed to loadDetails.
     */
    @JvmField
    @Autowired()
    var productId = 0

    private val viewModel by viewModels<MallDetailsViewModel>()

    /**
     * Inflated once with no parent, so the same view is the list header and is bound and refilled
     * on every refresh.
     */
    private val headerView by lazy {
        LayoutInflater.from(this).inflate(R.layout.mall_header_product_layout, null)
    }

    private val productImageAdapter by lazy {
        ProductImageAdapter()
    }

    /**
     * Both dialogs are created on first use and reused for every later show.
     */
    private val optionDialog by lazy { MallOptionDialog(this@ProductDetailsActivity) }
    private val buyDialog by lazy { BuyProductDialog(this@ProductDetailsActivity) }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.loadDetails(productId)
        observeResult(viewModel.detailsResult, true, true, {
            // This callback only stops the pull-to-refresh indicator; the data callback below does
            // the rest.
            binding.productList.setRefreshing(false)
        }, {
            it.getOrNull()?.let { bean ->
                val data = bean.data
                // Binding the one shared header view again updates it in place rather than adding
                // a new header.
                val headerBinding = MallHeaderProductLayoutBinding.bind(headerView)
                headerBinding.banner
                    .setIndicator(CircleIndicator(this@ProductDetailsActivity))
                headerBinding.banner
                    .setAdapter(
                        ProductImageBannerAdapter(this@ProductDetailsActivity, data.images)
                    )
                headerBinding.priceText.text = data.price
                headerBinding.marketPriceText.text = "￥${data.market_price}"
                // OR keeps the existing paint flags and adds strike-through, so setting it again
                // on refresh changes nothing.
                headerBinding.marketPriceText.paintFlags =
                    headerBinding.marketPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                headerBinding.titleText.text = data.title
                headerBinding.subtitleText.text = data.subtitle
                headerBinding.specView.setTypeList(data.spec_list)
                // Child clicks are turned off so a tap lands on the whole spec view, which
                // forwards it to the buy button.
                headerBinding.specView.setChildrenClick(false)
                headerBinding.specView.setOnClickListener {
                    binding.buyText.callOnClick()
                }
                // The whole detail list arrives at once, so its size is given as the total.
                binding.productList.setData(data.details, data.details.size)
                // The favourite state comes from the server on every load, which overrides any
                // earlier local toggle.
                binding.collectText.isSelected = data.is_coll
                binding.collectText.text = if (binding.collectText.isSelected) "已收藏" else "收藏"
                binding.cartText.setOnClickListener {
                    binding.buyText.callOnClick()
                }
                // The listener is set again on each result, so the dialog always gets the latest
                // bean.
                binding.buyText.setOnClickListener {
                    XPopup.Builder(this@ProductDetailsActivity)
                        .asCustom(buyDialog.also { dialog ->
                            dialog.mProductDetailsBean = bean.data
                        }).show()
                }
            }

        })
        // Flip the favourite state once the request has succeeded
        observeResult(viewModel.specResult, false, false, null, { it ->
            it.getOrNull()?.let {
                // The state is toggled locally instead of reloaded, so it stays right only if the
                // request matched the state shown when it was sent.
                binding.collectText.isSelected = !binding.collectText.isSelected
                binding.collectText.text = if (binding.collectText.isSelected) "已收藏" else "收藏"
            }
        })
    }

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        // mutate() stops the tint from reaching other views that share this drawable's state.
        binding.cartText.background.mutate().setTint(ContextCompat.getColor(this, R.color.common_tip_orange))
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.optionButton.setOnClickListener {view ->
            XPopup.Builder(this@ProductDetailsActivity)
                .atView(view)
                .asCustom(optionDialog).show()
        }
        binding.productList.setAdapter(productImageAdapter)
        productImageAdapter.addHeaderView(headerView)
        binding.productList.setOnRefreshListener {
            viewModel.loadDetails(productId)
        }
        binding.serviceText.setOnClickListener {
            XPopup.Builder(this@ProductDetailsActivity)
                .asConfirm("客服联系方式",
                    "客服邮箱：service@mall.example\n客服电话：12345678901",
                    null)
                .show()
        }
        // Sends 2 while favourited and 1 otherwise; for example, selected sends 2, and on success
        // the label flips to the unselected text.
        binding.collectText.setOnClickListener {view ->
            viewModel.selectSpec(
                productId,
                if (binding.collectText.isSelected) 2 else 1
            )
        }
    }

    /**
     * Loads each image's file_path into its banner slot with Glide, tied to the activity.
     */
    class ProductImageBannerAdapter(
        private val activity: ProductDetailsActivity,
        imageUrl: List<ProductImage>
    ) : BannerImageAdapter<ProductImage>(imageUrl) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: ProductImage,
            position: Int,
            size: Int
        ) {
            GlideApp.with(activity)
                .load(data.file_path)
                .into(holder.imageView)
        }
    }
}
