/*
 * Binds one shopping-cart entry per row of a paged list. It loads the product image with Glide and
 * fills the title, spec, current price, stock line, quantity and selection marker from a
 * CartItemBean.
 */
package com.taltedex.pushbook.mall.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.mall.bean.CartItemBean

class CartListAdapter : PagedQuickAdapter<CartItemBean>(R.layout.mall_item_cart_list) {
    override fun convert(helper: BaseViewHolder, item: CartItemBean) {
        GlideApp.with(context).load(item.image).into(helper.getView<ImageView>(R.id.iv_poster))
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_attrs, item.sku_spec)
        helper.setText(R.id.tv_price_now, item.price)
        // Stock is placed inside a fixed Chinese template, so a stock of 5 displays as "库存5件".
        helper.setText(R.id.tv_repo, "库存${item.stock}件")
        helper.setText(R.id.tv_count, item.num.toString())
        // Selection is shown through the view's selected state, which is reassigned on every bind
        // so recycled rows never keep another item's mark.
        helper.getView<ImageView>(R.id.iv_select).isSelected = item.isSelected
    }
}
