/*
 * Draws the vertical slide. Both pages move together along y by progress(): on a forward turn the
 * shown page leaves upward as the new one rises from below, and on a backward turn the new page
 * drops in from above.
 */
package com.taltedex.pushbook.ui.book.page.animations

import android.graphics.Canvas
import android.view.View

/**
 * 上下平移：dragging up shows the next page from below, dragging down the previous one from above.
 */
class PanningUpDownAnim(
    viewWidth: Int,
    viewHeight: Int,
    pageView: View?,
    pageAnimStateCallback: PageAnimCallback
) : ReleasingPageAnim(viewWidth, viewHeight, pageView, pageAnimStateCallback) {

    override fun drawFlip(canvas: Canvas) {
        val p = progress()
        if (direction == TurnDirection.NEXT) {
            canvas.drawBitmap(curBitmap, 0f, -p, null)
            // At height 2000 and p 500, the new page's top is at 1500, right under the old page's
            // bottom.
            canvas.drawBitmap(nextBitmap, 0f, viewHeight - p, null)
        } else {
            canvas.drawBitmap(nextBitmap, 0f, p - viewHeight, null)
            canvas.drawBitmap(curBitmap, 0f, p, null)
        }
    }

    override fun startFlip() {
        super.startFlip()
        startDefaultScroll()
    }
}
