/*
 * Binds each ADBean to one item view by loading its image URL with Glide. The layout root is cast
 * to ImageFilterView, so the cast fails if that root changes.
 */
package com.taltedex.pushbook.mall.ui.activity

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.ADBean

class RecommendTitleAdapter : BaseQuickAdapter<ADBean, BaseViewHolder>(R.layout.mall_item_recommend_title_main) {
    override fun convert(holder: BaseViewHolder, item: ADBean) {
        // The item layout's root view is the image itself
        val view = holder.itemView as ImageFilterView
        GlideApp.with(context).load(item.image).into(view)
    }
}
