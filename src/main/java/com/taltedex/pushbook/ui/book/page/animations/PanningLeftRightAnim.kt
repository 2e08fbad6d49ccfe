/*
 * Draws the sliding turn. Both pages move together by progress(): the new page enters from the
 * right on a forward turn, or from the left on a backward one. The leaving page is drawn with
 * falling alpha. startFlip runs the default scroll to finish or undo the drag.
 */
package com.taltedex.pushbook.ui.book.page.animations

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * 平移：the pages move side by side, the leaving page fading as it goes.
 */
class PanningLeftRightAnim(
    viewWidth: Int,
    viewHeight: Int,
    pageView: View?,
    pageAnimStateCallback: PageAnimCallback
) : PageAnimation(viewWidth, viewHeight, pageView, pageAnimStateCallback) {

    private val paint = Paint()

    override fun drawFlip(canvas: Canvas) {
        val p = progress()
        // Alpha falls linearly with progress: at width 1080 and p 540 it is 127; a zero width
        // keeps full opacity.
        val fade = if (viewWidth > 0) (255 * (1 - p / viewWidth)).toInt().coerceIn(0, 255) else 255
        if (direction == TurnDirection.NEXT) {
            canvas.drawBitmap(nextBitmap, viewWidth - p, 0f, null)
            paint.alpha = fade
            canvas.drawBitmap(curBitmap, -p, 0f, paint)
        } else {
            canvas.drawBitmap(nextBitmap, p - viewWidth, 0f, null)
            paint.alpha = fade
            canvas.drawBitmap(curBitmap, p, 0f, paint)
        }
    }

    override fun startFlip() {
        super.startFlip()
        startDefaultScroll()
    }
}
