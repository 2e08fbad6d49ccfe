/*
 * Binds one product row in a paged list. The image is loaded with Glide, then title, subtitle and
 * price text are copied unchanged from the ProductItemBean.
 */
package com.taltedex.pushbook.mall.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.mall.bean.ProductItemBean

class ProductListAdapter : PagedQuickAdapter<ProductItemBean>(R.layout.mall_item_product_list) {
    override fun convert(helper: BaseViewHolder, item: ProductItemBean) {
        GlideApp.with(context).load(item.image).into(helper.getView<ImageView>(R.id.iv_poster))
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_desc, item.subtitle)
        // The price string is shown exactly as received, with no currency sign added.
        helper.setText(R.id.tv_price, item.price)
    }
}
