/*
 * Slides the shown page and its neighbour side by side, always one view width apart, using
 * progress() as the shift in pixels; startFlip runs the base setup before the default scroll.
 */
package com.taltedex.pushbook.ui.book.page.animations

import android.graphics.Canvas
import android.view.View

/**
 * 左右平移：both pages move together.
 */
open class SlideAnim(
    viewWidth: Int,
    viewHeight: Int,
    pageView: View?,
    pageAnimStateCallback: PageAnimCallback
) : PageAnimation(viewWidth, viewHeight, pageView, pageAnimStateCallback) {

    override fun drawFlip(canvas: Canvas) {
        val p = progress()
        if (direction == TurnDirection.NEXT) {
            canvas.drawBitmap(curBitmap, -p, 0f, null)
            canvas.drawBitmap(nextBitmap, viewWidth - p, 0f, null)
        } else {
            // On a backward turn nextBitmap enters from the left edge while the shown page moves
            // right by the same amount.
            canvas.drawBitmap(nextBitmap, p - viewWidth, 0f, null)
            canvas.drawBitmap(curBitmap, p, 0f, null)
        }
    }

    override fun startFlip() {
        super.startFlip()
        startDefaultScroll()
    }
}
