/*
 * Centres a compound drawable together with the text by translating the canvas before the default
 * drawing. A left drawable shifts content right by half the free width and a right drawable shifts
 * it left. Top and bottom drawables shift vertically in the same way. With several drawables set,
 * the translations add up.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.LogUtils

class DrawableCenterTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun verticalOffset(): Float {
        val fm: Paint.FontMetricsInt = paint.fontMetricsInt
        LogUtils.d(
            "top:" + fm.top + "- ascent:" + fm.ascent + " - bottom:" + fm.bottom + " -descent" + fm.descent + " "
        )
        // Simplifies to -ascent - (bottom - descent). With ascent -28, bottom 10 and descent 8 it
        // gives 28 - 2 = 26.
        return (-fm.top - (-fm.top - -fm.ascent) - (fm.bottom - fm.descent)).toFloat()
    }

    private fun measureTextWidth(): Float {
        return paint.measureText(text.toString())
    }

    override fun onDraw(canvas: Canvas) {
        // 左
        val drawableLeft: android.graphics.drawable.Drawable? = compoundDrawables[0]
        drawableLeft?.let {
            val dw = drawableLeft.intrinsicWidth // 获取drawableLeft图片的宽度
            val drawablePadding = compoundDrawablePadding // 获取图片与文字的间距
            val contentWidth = dw + drawablePadding + measureTextWidth() // 内容的总宽度
            // For a width of 300, a drawable width of 40, padding of 10 and text width of 150, the
            // content is 200 wide and the shift is 50.
            val translateX = (width - contentWidth) / 2 // 需要偏移的X
            canvas.translate(translateX, 0f) // 画布在X轴方向偏移
        }
        // 上
        val drawableTop:Drawable? = compoundDrawables[1]
        drawableTop?.let {
            val dh = drawableTop.intrinsicHeight
            val h = compoundDrawablePadding + dh + verticalOffset()
            // For a height of 200, a drawable height of 48, padding of 8 and an offset of 26, h is
            // 82 and the shift is 59.
            val translateY = (height - h) / 2
            canvas.translate(0f, translateY.toFloat())
        }
        // 右
        val drawableRight: Drawable? = compoundDrawables[2]
        drawableRight?.let {
            val dw = drawableRight.intrinsicWidth // 获取drawableRight图片的宽度
            val drawablePadding = compoundDrawablePadding // 获取图片与文字的间距
            val contentWidth = dw + drawablePadding + measureTextWidth() // 内容的总宽度
            val translateX = (width - contentWidth) / 2 // 需要偏移的X
            canvas.translate(-translateX, 0f) // 画布在X轴方向偏移
        }
        // 下
        val drawableBottom: Drawable? = compoundDrawables[3]
        drawableBottom?.let {
            val dh = drawableBottom.intrinsicHeight
            val h = compoundDrawablePadding + dh + verticalOffset()
            val translateY = (height - h) / 2
            canvas.translate(0f, -translateY.toFloat())
        }
        // super draws after the translations, so the drawable and the text move together.
        super.onDraw(canvas)
    }
}
