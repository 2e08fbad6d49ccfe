/*
 * Draws one frame of a fold-style page turn from the shared turn state of PageAnimation. drawFlip
 * picks which bitmap folds, and by how much, from direction and progress(). drawCurl then paints
 * the page beneath, the unturned part, the mirrored back and its shading, in that order. startFlip
 * runs the base setup before handing the motion to the default scroll.
 */
package com.taltedex.pushbook.ui.book.page.animations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * 仿真翻页 (simple form): the page folds back along a vertical line that follows the finger,
 * showing its reverse side, shaded, over the page beneath.
 */
class SimulationAnim(
    viewWidth: Int,
    viewHeight: Int,
    pageView: View?,
    pageAnimStateCallback: PageAnimCallback
) : PageAnimation(viewWidth, viewHeight, pageView, pageAnimStateCallback) {

    /**
     * Alpha 200 leaves the back side slightly see-through, so the front page drawn beneath it
     * shows faintly.
     */
    private val backPaint = Paint().apply { alpha = 200 }
    private val shadePaint = Paint().apply { color = 0x22000000 }
    private val edgePaint = Paint().apply { color = 0x55000000; strokeWidth = 2f }

    override fun drawFlip(canvas: Canvas) {
        val p = progress()
        if (direction == TurnDirection.NEXT) {
            // The shown page is folded away from the right edge.
            drawCurl(canvas, curBitmap, nextBitmap, p)
        } else {
            // The previous page unfolds back over the shown one.
            drawCurl(canvas, nextBitmap, curBitmap, viewWidth - p)
        }
    }

    /**
     * [front] is folded by [folded] pixels from its right edge; [under] shows where it has gone.
     */
    private fun drawCurl(canvas: Canvas, front: Bitmap, under: Bitmap, folded: Float) {
        val w = viewWidth.toFloat()
        val h = viewHeight.toFloat()
        // The fold line sits halfway into the folded width. With w = 1000 and folded = 400, foldX
        // = 800 and the turned edge lands at edgeX = 600, while 800..1000 shows the page beneath.
        val foldX = w - folded / 2
        val edgeX = w - folded
        canvas.drawBitmap(under, 0f, 0f, null)
        // The part of the page not yet turned.
        canvas.save()
        canvas.clipRect(0f, 0f, foldX, h)
        canvas.drawBitmap(front, 0f, 0f, null)
        canvas.restore()
        // The turned part, mirrored about the fold line.
        canvas.save()
        canvas.clipRect(edgeX, 0f, foldX, h)
        canvas.scale(-1f, 1f, foldX, 0f)
        canvas.drawBitmap(front, 0f, 0f, backPaint)
        canvas.restore()
        // These are drawn after restore, so the shade and the fold line are neither clipped nor
        // mirrored.
        canvas.drawRect(edgeX, 0f, foldX, h, shadePaint)
        canvas.drawLine(foldX, 0f, foldX, h, edgePaint)
    }

    override fun startFlip() {
        super.startFlip()
        startDefaultScroll()
    }
}
