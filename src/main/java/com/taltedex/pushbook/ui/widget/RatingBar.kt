/*
 * Draws a row of five star bitmaps and fills those below the value given to setStarNumber. It
 * sizes itself from the bitmap size and the right padding, not from the parent's constraints.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R

class RatingBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val tag: String = "RatingBarTAG"
    private val normalStarBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_star_nomal)
    private val selectedStarBitmap: Bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.ic_star_selected)
    private var starCount = 5

    private var rating = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0 until starCount) {
            // paddingRight is used as the gap between stars: with 40px bitmaps and 10px padding,
            // star 2 starts at x=100.
            val left = normalStarBitmap.width * i + paddingRight * i
            // Stars are chosen by index, so rating 3 fills stars 0 to 2. A value of 5 or more
            // fills all of them, and zero or a negative value fills none.
            if (rating > i) {
                canvas.drawBitmap(selectedStarBitmap, left.toFloat(), 0f, null)
            } else {

                canvas.drawBitmap(normalStarBitmap, left.toFloat(), 0f, null)
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces super's result whatever the specs say. Width counts starCount-1 gaps, e.g. 5×40
        // + 4×10 plus 6dp.
        setMeasuredDimension(
                selectedStarBitmap.width * starCount + paddingRight * (starCount - 1) + 6.dp,
                selectedStarBitmap.height + 1.dp
        )
    }

    fun setStarNumber(starNumber: Int) {
        rating = starNumber
        invalidate()
    }
}
