/*
 * Binds a refund record row. Poster, title and spec come from the nested product, while the refund
 * amount, refunded gold and a status label come from the refund record itself.
 */
package com.taltedex.pushbook.mall.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.mall.bean.RefundDetailBean

class RefundListAdapter : PagedQuickAdapter<RefundDetailBean>(R.layout.mall_item_refund_list) {
    override fun convert(helper: BaseViewHolder, item: RefundDetailBean) {
        val product = item.product
        GlideApp.with(context).load(product.image).into(helper.getView<ImageView>(R.id.iv_poster))
        helper.setText(R.id.tv_title, product.title)
        helper.setText(R.id.tv_attr, product.sku_spec)
        helper.setText(R.id.tv_money, item.price)
        helper.setText(R.id.tv_coin, item.refund_gold.toString())
        // Status codes 0 to 4 each map to their own label: pending review, reviewed, processing,
        // completed and withdrawn by the user. Every other value, including negatives, shows the
        // platform-rejected label.
        helper.setText(
            R.id.tv_status, when (item.status) {
                0 -> "已申请待审核"
                1 -> "已审核"
                2 -> "退款处理中"
                3 -> "已完成"
                4 -> "用户撤销退款"
                else -> "平台拒绝退款"
            }
        )
    }
}
