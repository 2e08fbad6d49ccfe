/*
 * A bottom sheet where the user picks a product SKU, sets a quantity, and either adds it to the
 * cart through MallRepository or opens the order confirmation page through ARouter. Set
 * mProductDetailsBean before onCreate runs, because onCreate reads it only once, to fill the
 * poster, the prices and the spec chips. Picking a chip stores the matching SKU in selectedSku.
 * Both buttons and the quantity stepper read selectedSku. The quantity lives only as text in
 * countText and is parsed again on each use.
 */
package com.taltedex.pushbook.mall.ui.dialog

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallDialogBuyProductLayoutBinding
import com.taltedex.pushbook.mall.bean.CartItemBean
import com.taltedex.pushbook.mall.bean.ProductDetailsBean
import com.taltedex.pushbook.mall.bean.SkuBean
import com.taltedex.pushbook.mall.logic.MallRepository

/**
 * 商城立即购买对话框
 */
class BuyProductDialog(
    context: Context
) : BottomPopupView(context) {

    /**
     * Assigned in addInnerContent, which runs before onCreate, where every view access goes
     * through this binding.
     */
    lateinit var binding: MallDialogBuyProductLayoutBinding
    var mProductDetailsBean: ProductDetailsBean? = null

    /**
     * Stays null until a chosen spec matches a SKU. While it is null, add-to-cart does nothing and
     * the stepper's upper bound is 0.
     */
    private var selectedSku: SkuBean? = null

    override fun addInnerContent() {
        // 通过反射调用生成的 inflate 方法，直接挂到底部弹窗容器上
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        binding = MallDialogBuyProductLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, bottomPopupContainer, true) as MallDialogBuyProductLayoutBinding
    }

    override fun onCreate() {
        super.onCreate()
        binding.closeImage.setColorFilter(ContextCompat.getColor(context, R.color.title_color_gray))
        binding.closeImage.setOnClickListener {
            dismiss()
        }
        // mutate() gives this button its own drawable state, so the tint does not spread to other
        // views that share the same background resource.
        binding.addCartButton.background.mutate().setTint(
            ContextCompat.getColor(
                context, R.color.common_tip_orange
            )
        )
        binding.addCartButton.setOnClickListener {
            selectedSku?.let {
                // Sends the product id (0 if there is no bean), the chosen SKU id and the parsed
                // quantity. The result is observed against this popup's lifecycle.
                MallRepository.submitRating(
                    mProductDetailsBean?.id ?: 0, it.sku_id, binding.countText.text.toString().toInt()
                ).observe(this) {
                    it.getOrNull()?.run {
                        // Only code 200 counts as success and runs dismiss(). Other codes show the
                        // server message, and a failed result shows nothing.
                        if (this.code == 200) {
                            showToast("已加入购物车")
                            dismiss()
                        } else {
                            showToast(this.message)
                        }
                    }
                }
            }
        }
        binding.buyNowButton.setOnClickListener {
            mProductDetailsBean?.run {
                // Builds a one-item list for the order page. When no SKU is chosen, the SKU id and
                // stock fall back to 0 and the spec and price to empty text.
                val cartItem = listOf(
                    CartItemBean(
                        0,
                        0,
                        product_id = id,
                        product_image = image,
                        product_title = title,
                        product_subtitle = subtitle,
                        sku_spec = selectedSku?.sku_spec ?: "",
                        sku_id = selectedSku?.sku_id ?: 0,
                        stock = selectedSku?.stock ?: 0,
                        cart_quantity = binding.countText.text.toString().toInt(),
                        price = selectedSku?.price ?: ""
                    )
                )
                //商品购买需要跳转到订单确认界面
                ARouter.getInstance().build("/mall/activity/buy_order")
                    .withObject("mCartList", cartItem)
                    .withBoolean("isBuy",true)
                    .withBoolean("isVirtual", is_virtual == 1)
                    .navigation()
            }
            // Runs even when mProductDetailsBean is null, so the sheet closes without navigating.
            dismiss()

        }
        binding.addText.setOnClickListener {
            // Adds 1 only while the count is below the SKU stock. For example, with stock 3, a
            // count of 2 becomes 3 and a count of 3 stays 3. With no SKU the limit is 0, so it
            // never rises.
            if (binding.countText.text.toString().toInt() < (selectedSku?.stock ?: 0)) {
                binding.countText.setText((binding.countText.text.toString().toInt() + 1).toString())
            }
        }
        binding.deductText.setOnClickListener {
            // Keeps the quantity at least 1, so a count of 1 stays 1.
            if (binding.countText.text.toString().toInt() > 1) {
                binding.countText.setText((binding.countText.text.toString().toInt() - 1).toString())
            }
        }
        // Shows product-level image and prices first. setProductType later replaces the prices
        // with the chosen SKU's values.
        this.mProductDetailsBean?.run {
            GlideApp.with(context).load(image).into(binding.posterImage)
            binding.priceNowText.setText(price)
            binding.pastPriceText.setText("￥$market_price")
            binding.pastPriceText.paintFlags = binding.pastPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.productTypeView.setTypeList(spec_list)
            // Maps the chosen spec text to the first SKU whose sku_spec equals it. If nothing
            // matches, the earlier selection and display stay as they were.
            binding.productTypeView.setMSelectedListener {
                sku_list.firstOrNull { bean ->
                    bean.sku_spec == it
                }?.let {
                    setProductType(it)
                }
            }
            binding.productTypeView.refreshTypes()
        }
    }

    /**
     * Records the SKU, shows its price, struck-through market price and stock, and resets the
     * quantity to 1 so that an amount left from another SKU does not carry over.
     */
    private fun setProductType(sku: SkuBean) {
        selectedSku = sku
        binding.priceNowText.setText(sku.price)
        binding.pastPriceText.setText("￥${sku.market_price}")
        binding.repoText.setText("库存${sku.stock}件")
        binding.countText.setText("1")
    }


}
