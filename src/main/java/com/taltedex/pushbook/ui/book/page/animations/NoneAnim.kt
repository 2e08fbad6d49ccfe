/*
 * Changes the page with no motion. startFlip starts the default scroll and aborts it at once, so
 * the turn finishes immediately and drawStatic shows the result.
 */
package com.taltedex.pushbook.ui.book.page.animations

import android.graphics.Canvas
import android.view.View

/**
 * 无动画：the page changes at once.
 */
class NoneAnim(
    viewWidth: Int,
    viewHeight: Int,
    pageView: View?,
    pageAnimStateCallback: PageAnimCallback
) : PageAnimation(viewWidth, viewHeight, pageView, pageAnimStateCallback) {

    override fun drawFlip(canvas: Canvas) {
        canvas.drawBitmap(if (isCancelled) curBitmap else nextBitmap, 0f, 0f, null)
    }

    override fun startFlip() {
        super.startFlip()
        // Jump straight to the end of the turn.
        startDefaultScroll()
        // abort jumps to the scroll's end and runs the finish step, which clears isRunning.
        abort()
    }
}
