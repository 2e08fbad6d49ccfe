package com.taltedex.pushbook.ui.widget

import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.ui.mine.model.ADBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 广告的imageAdapter
 */
class ADBannerImageAdapter(list: List<ADBean>) : BannerImageAdapter<ADBean>(list) {
    /**
     * Glide is bound to the item view, so the load follows that view's lifecycle.
     */
    override fun onBindView(holder: BannerImageHolder, data: ADBean, position: Int, size: Int) {
        GlideApp.with(holder.itemView).load(data.image).into(holder.imageView)
    }
}

/** The same ad banner adapter under the name some screens use. */
typealias ImageNetAdapter = ADBannerImageAdapter
