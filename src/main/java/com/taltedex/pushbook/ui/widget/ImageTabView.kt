/*
 * Image view that can serve as a pager tab. Setting imageUrl loads that URL into the view through
 * Glide. Selection changes only swap the background between two color resources, and scroll
 * progress is ignored, so the look changes at once instead of fading.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ImageTabView : AppCompatImageView, IPagerTitleView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs, defStyle)
    }

    var imageUrl: String = ""
        set(value) {
            field = value
            // The load runs on every assignment, even for the same URL, with this view as the
            // target.
            GlideApp.with(context).load(imageUrl).into(this)
        }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Fixed padding of 7 dp at the sides and 5 dp at the top and bottom frames the image
        // inside its background. attrs and defStyle are not read.
        setPadding(dpToPx(7), dpToPx(5), dpToPx(7), dpToPx(5))
    }


    /**
     * onDeselected and onSelected swap between two solid backgrounds; onEnter and onLeave leave the
     * view unchanged.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        setBackgroundResource(R.color.bg_color_gray)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setBackgroundResource(R.color.bg_color)
    }

    override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }
}
