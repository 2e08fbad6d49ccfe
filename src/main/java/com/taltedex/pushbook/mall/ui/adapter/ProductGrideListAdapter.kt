/*
 * Binds a product tile for a grid, using the plain BaseQuickAdapter rather than the paged one. The
 * image is loaded with Glide, and the title and current price are set as given. The market price
 * is shown with a currency sign and struck through.
 */
package com.taltedex.pushbook.mall.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.mall.bean.ProductItemBean

class ProductGrideListAdapter : BaseQuickAdapter<ProductItemBean, BaseViewHolder>(R.layout.mall_item_home_product) {
    override fun convert(helper: BaseViewHolder, item: ProductItemBean) {
        GlideApp.with(context).load(item.image).into(helper.getView<ImageView>(R.id.iv_poster))
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_price_now, item.price)
        val view = helper.getView<TextView>(R.id.tv_past)
        // Only market_price gets the "￥" prefix here, so 99.00 displays as "￥99.00".
        view.text = "￥" + item.market_price
        // OR-ing keeps the TextView's existing paint flags and adds strike-through. Applying it
        // again to a recycled view changes nothing.
        view.paintFlags = view.paintFlags or
                Paint.STRIKE_THRU_TEXT_FLAG
    }
}
