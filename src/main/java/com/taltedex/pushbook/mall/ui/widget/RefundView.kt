/*
 * Draws a horizontal refund progress made of four dots, four labels and six connecting lines, all
 * held in an inflated binding. Each part is switched on through its selected state. setProgress is
 * the only way in: it picks the dot images and selects every part up to the given step, so the
 * drawables' selected states decide how it looks.
 */
package com.taltedex.pushbook.mall.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallViewRefundBinding

/**
 * The four-step refund progress (refund without returning goods); the same drawing rules as
 * RefundGoodsView, which has five steps.
 */
class RefundView : LinearLayout {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = MallViewRefundBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set in the three-argument constructor, which the other two constructors reach, so it exists
     * before the lazy lists below first read it.
     */
    val binding: MallViewRefundBinding

    private val douts by lazy {
        listOf(binding.progress0, binding.progress1, binding.progress2, binding.progress3)
    }

    private val textViews by lazy {
        listOf(binding.progressText0, binding.progressText1, binding.progressText2, binding.progressText3)
    }

    private val lines by lazy {
        listOf(binding.line0, binding.line1, binding.line2, binding.line3, binding.line4, binding.line5)
    }

    /**
     * Selects the dots and texts 0..progress and the lines up to that dot (dot n sits after line
     * 2n-1). Dot 0 keeps the stroke image.
     */
    fun setProgress(progress: Int) {
        douts.forEachIndexed { index, dout ->
            dout.setImageResource(if (index == 0) R.drawable.mall_bg_progress_stroke else R.drawable.mall_bg_progress_dout)
            dout.isSelected = index <= progress
        }
        textViews.forEachIndexed { index, textView -> textView.isSelected = index <= progress }
        val lastLine = if (progress <= 0) 0 else 2 * progress - 1
        lines.forEachIndexed { index, line -> line.isSelected = index <= lastLine }
    }
}
