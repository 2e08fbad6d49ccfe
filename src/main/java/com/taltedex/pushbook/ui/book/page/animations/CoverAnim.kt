/*
 * Draws the cover turn. On a forward turn the shown page slides left off the new page; on a
 * backward turn the new page slides in from the left over the shown one. An 8-pixel shadow strip
 * follows the moving edge. The offset comes from progress(), which the default scroll started in
 * startFlip carries to the page width, or back to zero on release.
 */
package com.taltedex.pushbook.ui.book.page.animations

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * 覆盖翻页：the upper page slides over the page below.
 */
class CoverAnim(
    viewWidth: Int,
    viewHeight: Int,
    pageView: View?,
    pageAnimStateCallback: PageAnimCallback
) : PageAnimation(viewWidth, viewHeight, pageView, pageAnimStateCallback) {

    /**
     * Translucent black, drawn just past the moving edge over the page lying underneath.
     */
    private val shadowPaint = Paint().apply { color = 0x33000000 }

    override fun drawFlip(canvas: Canvas) {
        val p = progress()
        if (direction == TurnDirection.NEXT) {
            // The shown page moves off to the left and uncovers the next one.
            canvas.drawBitmap(nextBitmap, 0f, 0f, null)
            // The right edge of the sliding page: at width 1080 and p 300 it is 780, and the
            // shadow spans 780 to 788.
            val edge = viewWidth - p
            canvas.drawBitmap(curBitmap, -p, 0f, null)
            canvas.drawRect(edge, 0f, edge + SHADOW, viewHeight.toFloat(), shadowPaint)
        } else {
            // The previous page comes in from the left over the shown one.
            canvas.drawBitmap(curBitmap, 0f, 0f, null)
            canvas.drawBitmap(nextBitmap, p - viewWidth, 0f, null)
            canvas.drawRect(p, 0f, p + SHADOW, viewHeight.toFloat(), shadowPaint)
        }
    }

    override fun startFlip() {
        super.startFlip()
        startDefaultScroll()
    }

    private companion object {
        const val SHADOW = 8f
    }
}
