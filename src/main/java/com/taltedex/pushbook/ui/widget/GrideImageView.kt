/*
 * Shows up to three image URLs as rounded 100dp squares in a row and opens a full-screen viewer on
 * tap. setImageData is the only entry point. An empty list hides the view. Otherwise it rebuilds
 * all children, loads each URL with Glide and wires a click that hands the whole list to an XPopup
 * image viewer.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R

/**
 * 描述: 排版图片布局
 *
 */
class GrideImageView : LinearLayout {
    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }


    /**
     * 初始化界面
     *
     * @param context 设备上下文
     * @param attrs   属性集合
     */
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    }

    /**
     * 设置三方图片数据源
     */
    fun setImageData(imageList: List<String>) {
        if (imageList.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            // Children are removed first, so repeated calls replace the row rather than adding to
            // it.
            removeAllViews()
            val realList =
                imageList.subList(0, if (imageList.size > 3) 3 else imageList.size)
            realList.forEachIndexed { index, source ->
                val imageView = ImageFilterView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP //锁定为“宽高”比不变,缩放图片,填充满ImageView后,截取居中的部分显示.
                imageView.setRound(dp(5).toFloat())

                // LinearLayout.LayoutParams extends MarginLayoutParams, so the cast below holds.
                this.addView(
                    imageView,
                    LayoutParams(dp(100), dp(100))
                )

                GlideApp.with(context)
                    .load(source)
                    .into(imageView)

                (imageView.layoutParams as ViewGroup.MarginLayoutParams).let {
                    // The end margin compares index with the full list size: with two URLs the
                    // first image gets 10dp and the second gets 0.
                    it.marginEnd = if (index >= imageList.size - 1) {
                        0
                    } else {
                        dp(10)
                    }

                    imageView.layoutParams = it
                }

                imageView.setOnClickListener {
                    // The viewer receives all URLs, not only the three shown, and opens at the
                    // tapped index. Its callback points the viewer back at the child at the
                    // current position, skipping positions with no ImageFilterView child.
                    XPopup.Builder(context)
                        .asImageViewer(
                            imageView, index, imageList.toList<Any>(), { popupView, position ->
                                if (getChildAt(position) is ImageFilterView) {
                                    popupView.updateSrcView((getChildAt(position) as ImageFilterView))
                                }
                            }
                            , SmartGlideImageLoader(true, R.drawable.img_error)
                        ).show()
                }
            }
        }
    }
}
