/*
 * Binds one order card per row of a paged list. Header fields come straight from OrderItemBean,
 * and a nested column of SKU rows is rebuilt from its products list. The action bar below is
 * shown, hidden or relabelled according to order_status. createSkuView inflates and fills one SKU
 * row and is called only from convert, once per product.
 */
package com.taltedex.pushbook.mall.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.mall.bean.OrderItemBean
import com.taltedex.pushbook.mall.bean.ProductItemBean

class OrderListAdapter : PagedQuickAdapter<OrderItemBean>(R.layout.mall_fragment_item_order) {
    /**
     * Inflates with attachToRoot false so that convert adds the row itself. Image, title, spec,
     * price and quantity are filled before the view is returned.
     */
    private fun createSkuView(bean: ProductItemBean, viewGroup: ViewGroup) = LayoutInflater.from(context)
        .inflate(R.layout.mall_item_view_sku, viewGroup, false)
        .apply {
            // dpToPx turns 112 dp into pixels for the current density, so every SKU row gets the
            // same minimum height.
            minimumHeight = dpToPx(112)
            GlideApp.with(context).load(bean.image).into(findViewById<ImageView>(R.id.iv_poster))
            findViewById<TextView>(R.id.tv_title).text = bean.title
            findViewById<TextView>(R.id.tv_attrs).text = bean.sku_spec
            findViewById<TextView>(R.id.tv_pay).text = bean.price
            findViewById<TextView>(R.id.tv_count).text = bean.num.toString()
        }

    override fun convert(helper: BaseViewHolder, item: OrderItemBean) {
        helper.setText(R.id.tv_order, "订单号:" + item.order_sn)
        helper.setText(R.id.tv_status, item.order_status_name)
        helper.setText(R.id.tv_deduct, item.pay_gold.toString())
        helper.setText(R.id.tv_pay, item.order_amount)
        // Any pay_status other than 0, including unexpected values, shows the paid label "已支付".
        helper.setText(R.id.tv_pay_type, if (item.pay_status == 0) "待支付" else "已支付")
        val ll = helper.getView<LinearLayout>(R.id.ll_item)
        // Holders are recycled, so the previous order's SKU rows must be cleared first. Without
        // this, rows from earlier bindings would pile up under the current order.
        ll.removeAllViews()
        item.products.forEach { bean ->
            ll.addView(createSkuView(bean, ll))
        }
        // Status 0 shows both buttons, labelled cancel order and go pay. 10 and 40 hide the whole
        // action bar. 20 and 30 hide the left button and show a view-logistics button. 50 shows
        // only a view-details button. A status not listed here changes none of these views.
        when (item.order_status) {
            0 -> {
                // setGone with false makes the view visible again, which matters because a
                // recycled holder may have hidden the bar or the left button for another status.
                helper.setGone(R.id.ll_option, false)
                helper.setText(R.id.tv_left, "取消订单")
                helper.setGone(R.id.tv_left, false)
                helper.setText(R.id.tv_right, "去支付")
                helper.setGone(R.id.tv_right, false)
            }
            10 -> {
                helper.setGone(R.id.ll_option, true)
            }
            20 -> {
                helper.setGone(R.id.ll_option, false)
                helper.setGone(R.id.tv_left, true)
                helper.setText(R.id.tv_right, "查看物流")
                helper.setGone(R.id.tv_right, false)
            }
            30 -> {
                helper.setGone(R.id.ll_option, false)
                helper.setGone(R.id.tv_left, true)
                helper.setText(R.id.tv_right, "查看物流")
                helper.setGone(R.id.tv_right, false)
            }
            40 -> {
                helper.setGone(R.id.ll_option, true)
            }
            50 -> {
                helper.setGone(R.id.ll_option, false)
                helper.setGone(R.id.tv_left, true)
                helper.setText(R.id.tv_right, "查看详情")
                helper.setGone(R.id.tv_right, false)
            }
        }
    }
}
