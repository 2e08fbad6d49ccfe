/*
 * Shows an order confirmation screen for cart items passed in through ARouter, then submits the
 * order. For physical goods it loads the address list and binds the default or first address.
 * Binding an address passes its province to the view model, and the freight result then sets the
 * freight and redraws the price. The price redraw also reads the book-coin deduction toggle.
 * Checkout either submits one item directly (isBuy) or prepares an order from cart item ids. Both
 * results end in onOrderCreated, which may open payment, tells the cart to reload and closes the
 * screen.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.setClickableSpan
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.baselib.ext.setTextColor
import com.taltedex.baselib.ext.setTextSize
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.ext.sp
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.MallActivityBuyOrderBinding
import com.taltedex.pushbook.mall.bean.AddressItemBean
import com.taltedex.pushbook.mall.bean.CartItemBean
import com.taltedex.pushbook.mall.bean.OrderItemBean
import com.taltedex.pushbook.mall.logic.viewmodel.BuyOrderViewModel
import java.text.DecimalFormat
import kotlin.jvm.JvmField

@Route(path = "/mall/activity/buy_order")
class BuyOrderActivity : BaseBindingActivity<MallActivityBuyOrderBinding>() {

    private val viewModel: BuyOrderViewModel by viewModels()

    /**
     * 运费信息
     */
    private var freight = 0.0

    /**
     * 是否是立即购买
     */
    @JvmField
    @Autowired(name = "isBuy")
    var isBuy = false

    /**
     * 是否是虚拟商品
     */
    @JvmField
    @Autowired(name = "isVirtual")
    var isVirtual = false

    /**
     * 选择的地址id
     */
    private var addressId = 0

    /**
     * 购物车内容列表
     */
    @JvmField
    @Autowired(name = "mCartList")
    var mCartList = listOf<CartItemBean>()

    /**
     * Sum of price times quantity, computed once on first use, so later changes to mCartList are
     * not reflected; items "12.5"×2 and "3"×1 give 28.0.
     */
    private val cartTotal by lazy {
        mCartList.sumOf { it.price.toDouble() * it.num }.toDouble()
    }

    /**
     * 用于抵扣的书币的总量
     */
    private var goldAmount = UserInfoManager.userInfo?.gold?.toDouble()?.toInt() ?: 0

    private val skuAdapter: SkuAdapter by lazy { SkuAdapter() }

    override fun onContentReady() {
        super.onContentReady()
        // Virtual goods need no address, so the address list is never loaded and zero resource ids
        // clear the compound drawables.
        if (isVirtual) {
            with(binding.addressText) {
                text = "虚拟商品无需发货，购买后即可使用。"
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            viewModel.refreshAddressPage()
            // Prefers the entry with is_default == 1, else the first one; an empty or failed list
            // leaves addressId at 0, which blocks checkout.
            observeResult(viewModel.addressPage) {
                it.getOrNull()?.data?.data?.takeIf { list -> list.isNotEmpty() }
                    ?.let { addresses ->
                        bindAddress(addresses.firstOrNull { addressBean -> addressBean.is_default == 1 } ?: addresses.first())
                    }
            }
        }
        observeResult(viewModel.freightResult) {
            it.getOrNull()?.let {
                // The comparison is strict, so a total exactly equal to free_freight_amount still
                // pays freight.
                freight = if (cartTotal > it.data.free_freight_amount) {
                    // 超出满减金额，免除运费
                    0.0
                } else {
                    it.data.freight
                }
                updatePriceText(binding)
            }
        }
        // Direct purchase and cart checkout report through separate results but finish the same
        // way.
        observeResult(viewModel.submitResult) {
            it.getOrNull()?.let {
                onOrderCreated(it)
            }
        }
        observeResult(viewModel.createResult) {
            it.getOrNull()?.let {
                onOrderCreated(it)
            }
        }
    }

    override fun initViews() {
        with(binding) {
            // The selected state doubles as the agreement checkbox; it starts agreed and each
            // click on the text flips it.
            binding.privacyText.isSelected = true
            binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
            // The span starts at the 《 at index 12 and reaches the end of the 18-character string,
            // so only the agreement title opens the web page.
            privacyText.text = "我同意青禾阅读坊读者商城《购买协议》".setClickableSpan(
                12..18, ColorUtils.getColor(R.color.tsj_colorPrimary_light)
            ) {
                ARouter.getInstance().build("/activity/web_view")
                    .withString("mUrl", "https://h5.mall.example/purchase.html")
                    .navigation()
            }
            privacyText.setOnClickListener {
                it.isSelected = !it.isSelected
            }
            addressText.setOnClickListener {
                if (isVirtual) return@setOnClickListener
                ARouter.getInstance().build("/mall/activity/address_list").withBoolean("mIsSelected", true).navigation()
            }
            chargeText.setOnClickListener {
                ARouter.getInstance().build("/activity/recharge").navigation()
            }
            // The coin deduction is on by default; toggling it recomputes the total.
            deductIcon.isSelected = true
            deductIcon.setOnClickListener {
                it.isSelected = !it.isSelected
                updatePriceText(this)
            }
            // Caps coins at the cart total in cents (100 coins per yuan), freight excluded; with
            // cartTotal 28.0 and 5000 coins, goldAmount becomes 2800 and the tip reads 2800 coins
            // for 28 yuan.
            if (goldAmount > cartTotal * 100) {
                goldAmount = (cartTotal * 100).toInt()
            }
            deductTipText.text = "最多可用${goldAmount}书币抵扣${DecimalFormat("#.##").format(goldAmount / 100.0)}元"
            accountText.text = "${UserInfoManager.userInfo?.gold}书币"
            deductText.text = "${goldAmount}书币"
            updatePriceText(this)
            checkText.setOnClickListener {
                // Agreement is checked before address; virtual goods skip the address check
                // because they never set addressId.
                if (!privacyText.isSelected) {
                    "请先同意青禾阅读坊读者商城《购买协议》".showToast()
                    return@setOnClickListener
                }
                if (addressId <= 0 && !isVirtual) {
                    "请先选择地址".showToast()
                    return@setOnClickListener
                }
                showLoading()
                if (isBuy) {
                    // Immediate purchase sends only the first list entry's product, sku and
                    // quantity; the deduction flag is sent as 1 or 0.
                    viewModel.submitOrder(mCartList[0].product_id, mCartList[0].sku_id, mCartList[0].num, addressId, extraEdit.text.toString(), if (deductIcon.isSelected) 1 else 0)
                } else {
                    // joinToString uses its default ", " separator, so ids 3 and 7 are sent as "3,
                    // 7".
                    viewModel.prepareOrder(mCartList.joinToString { it.id.toString() }, addressId, extraEdit.text.toString(), if (deductIcon.isSelected) 1 else 0)
                }
            }
            orderList.layoutManager = LinearLayoutManager(this@BuyOrderActivity)
            orderList.adapter = skuAdapter
            skuAdapter.setList(mCartList.toMutableList())
        }
        // 接收地址列表页选中后回传的地址
        val addressObserver = Observer<AddressItemBean> { bindAddress(it) }
        // Observing with this activity as lifecycle owner delivers a selected address only while
        // the screen is active, through the same bindAddress path as the default address.
        for (key in arrayOf(SELECT_ADDRESS)) {
            LiveEventBus.get(key, AddressItemBean::class.java).observe(this, addressObserver)
        }
    }

    /**
     * Stores the id used at checkout, removes the arrow drawable and styles the text. The span
     * starting right after the name covers the phone and is smaller and gray, and the rest is
     * larger.
     */
    private fun bindAddress(it: AddressItemBean) {
        with(binding.addressText) {
            addressId = it.id
            setDrawable(0, 0)
            val fullAddress = "${it.receiver_realname} ${it.receiver_mobile}\n${it.province} ${it.city} ${it.county} ${it.address}"
            val strValue = fullAddress.setTextSize(
                IntRange(
                    it.receiver_realname.length,
                    it.receiver_realname.length + it.receiver_mobile.length + 1
                ), sp(12)
            ).setTextColor(
                IntRange(
                    it.receiver_realname.length,
                    it.receiver_realname.length + it.receiver_mobile.length + 1
                ), ColorUtils.getColor(R.color.common_title_gray_color2)
            ).setTextSize(
                IntRange(
                    it.receiver_realname.length + it.receiver_mobile.length + 1,
                    fullAddress.length
                ), sp(14)
            )
            text = strValue
            // A null province is passed as an empty string; the view model's freight result later
            // triggers the price update.
            viewModel.selectProvince(it.province ?: "")
        }
    }

    private fun updatePriceText(binding: MallActivityBuyOrderBinding) {
        with(binding) {
            // Converts coins to yuan; 2800 coins deduct 28.0, so 28.0 goods plus 6.0 freight show
            // 6.0.
            val deductContent = (if (deductIcon.isSelected) goldAmount / 100.0 else 0.0)
            sumText.text = (cartTotal + freight - deductContent).toString()
            orderDescText.text = "(含商品:￥$cartTotal 运费￥$freight)"
        }
    }

    private fun onOrderCreated(it: BaseResultBean<OrderItemBean?>) {
        // Only an unpaid order (pay_status 0) opens payment; a null result or any other status
        // just closes the screen.
        if (it.data?.pay_status == 0) {
            ARouter.getInstance().build("/mall/activity/pay_selected").withObject("mOrderBean", it.data).navigation()
        }
        // Posted on every successful order so the cart list reloads without the ordered items.
        LiveEventBus.get<Boolean>("cart_list_reload").post(true)
        finish()
    }

    companion object {
        /**
         * Event key on which the selected address arrives for bindAddress.
         */
        const val SELECT_ADDRESS = "select_address"
    }
}
