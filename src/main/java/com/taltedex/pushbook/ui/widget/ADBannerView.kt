/*
 * Shows ads as a banner whose corners are rounded by 5 dp when the view is created. Once a list is
 * given, it shows each ad's image through ADBannerImageAdapter and passes a tapped ad to
 * ADSkipUtils.skipTo.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.ui.mine.model.ADBean
import com.taltedex.pushbook.utils.ADSkipUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter

/**
 * 广告banner
 */
class ADBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Banner<ADBean, BannerImageAdapter<ADBean>>(context, attrs, defStyleAttr) {
    init {
        initRadius(context, attrs, defStyleAttr)
    }

    private fun initRadius(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        setBannerRound2(5f.dpToPx())
    }

    fun setAdList(list: List<ADBean>) {
        // A new adapter is built on each call, so the click handler is attached again with every
        // list.
        setAdapter(ADBannerImageAdapter(list).apply {
            setOnBannerListener { data, position ->
                ADSkipUtils.skipTo(data)
            }
        })
    }
}
