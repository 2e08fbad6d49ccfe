/*
 * Binds each cart item to a mall_item_view_sku row, with a Glide-loaded poster, title, spec, price
 * and quantity.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.mall.bean.CartItemBean

class SkuAdapter : BaseQuickAdapter<CartItemBean, BaseViewHolder>(R.layout.mall_item_view_sku) {
    override fun convert(holder: BaseViewHolder, item: CartItemBean) {
        GlideApp.with(context)
            .load(item.image)
            .into(holder.getView<ImageView>(R.id.iv_poster))
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_attrs, item.sku_spec)
        holder.setText(R.id.tv_pay, item.price)
        // The quantity is converted to text because an Int argument to setText is read as a string
        // resource id.
        holder.setText(R.id.tv_count, item.num.toString())
    }
}
