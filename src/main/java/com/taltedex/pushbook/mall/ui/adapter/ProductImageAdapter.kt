/*
 * Shows one product image per list item by loading ProductImage.file_path into the row with Glide.
 */
package com.taltedex.pushbook.mall.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.mall.bean.ProductImage

class ProductImageAdapter : PagedQuickAdapter<ProductImage>(R.layout.mall_item_product_image) {
    override fun convert(holder: BaseViewHolder, item: ProductImage) {
        GlideApp.with(context)
            .load(item.file_path)
            .into(holder.itemView as ImageView)
    }
}
