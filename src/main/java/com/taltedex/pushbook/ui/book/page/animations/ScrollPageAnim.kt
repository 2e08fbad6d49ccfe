/*
 * Scrolls pages as one continuous column instead of turning them. curTop places the page being
 * read, and lastIsAbove says on which side its neighbour is drawn. Touch moves and fling steps
 * both go through scrollBy, which swaps the bitmaps and asks the callback for a page whenever a
 * gap opens, then reports the offset and posts a redraw. A fling runs on the base scroller and is
 * advanced by scrollStep; reaching the first or last page ends it through stopFling.
 */
package com.taltedex.pushbook.ui.book.page.animations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import kotlin.math.abs

/**
 * 上下滚动：the pages form one continuous column. The page being read is in [nextBitmap]; the
 * page next to it (above after reading on, below after going back) is in [lastBitmap]. The
 * listener gets (y, x): how far the upper of the two visible pages has scrolled up.
 */
class ScrollPageAnim(
    viewWidth: Int,
    viewHeight: Int,
    marginWidth: Int,
    marginHeight: Int,
    pageView: View?,
    pageAnimStateCallback: PageAnimCallback,
    private val offsetListener: OnScrollOffsetListener?
) : PageAnim(viewWidth, viewHeight, marginWidth, marginHeight, pageView, pageAnimStateCallback) {

    /**
     * As a fun interface it can be given a lambda; offsetX is always passed as 0.
     */
    fun interface OnScrollOffsetListener {
        fun onScrollOffset(offsetY: Int, offsetX: Int)
    }

    /**
     * The background has its own bitmap because both page bitmaps move; drawAnim paints it first,
     * under the pages.
     */
    private val background: Bitmap =
        Bitmap.createBitmap(viewWidth.coerceAtLeast(1), viewHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)

    override val bgBitmap: Bitmap
        get() = background

    override val lastBitmap: Bitmap?
        get() = curBitmap

    /** Top of the page being read, in view coordinates. */
    private var curTop = 0

    /** Whether [lastBitmap] holds the page above (true), below (false) or nothing shown (null). */
    private var lastIsAbove: Boolean? = null

    /**
     * Obtained on the first event of a gesture and recycled on release.
     */
    private var velocityTracker: VelocityTracker? = null
    private var lastTouchY = 0
    /**
     * A fling starts at y 0, so currY is the distance flung so far, and its change since
     * lastFlingY is the step to scroll.
     */
    private var lastFlingY = 0

    override fun onTouch(event: MotionEvent): Boolean {
        val y = event.y.toInt()
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                abort()
                lastTouchY = y
            }

            MotionEvent.ACTION_MOVE -> {
                // A finger moving down gives a positive step, moving the column down toward the
                // page above.
                scrollBy(y - lastTouchY)
                lastTouchY = y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Without a fast enough release, the column just stays where the finger left it.
                isRunning = false
                val tracker = velocityTracker
                if (tracker != null) {
                    // A unit of 1000 gives pixels per second, the unit MIN_FLING_VELOCITY is in.
                    tracker.computeCurrentVelocity(1000)
                    val vy = tracker.yVelocity.toInt()
                    if (abs(vy) > MIN_FLING_VELOCITY) {
                        lastFlingY = 0
                        // The y limits are unbounded; scrollBy stops the fling at the first or
                        // last page instead.
                        scroller.fling(0, 0, 0, vy, 0, 0, Int.MIN_VALUE, Int.MAX_VALUE)
                        isRunning = true
                        pageView?.postInvalidate()
                    }
                    tracker.recycle()
                }
                velocityTracker = null
            }
        }
        return true
    }

    /**
     * Moves the column by [dy] (positive: down) and fetches the page that comes into view.
     */
    private fun scrollBy(dy: Int) {
        if (dy == 0 || viewHeight <= 0) {
            return
        }
        curTop += dy
        var guard = 0
        // Each pass moves curTop by one page height, so one call fetches at most four pages.
        while (guard++ < 4) {
            // A gap below the page being read needs the next page, unless the page below is
            // already shown and the page being read is still partly visible. Example, height 2000:
            // curTop -300 with no neighbour shown swaps, fetches and becomes 1700, with the old
            // page kept above at -300.
            if ((curTop < 0 && lastIsAbove != false) || curTop <= -viewHeight) {
                // Room below the page being read: the next page is needed.
                swapPages()
                if (callback.hasNext()) {
                    curTop += viewHeight
                    lastIsAbove = true
                } else {
                    // Refused: the swap is undone. With a page below shown, the column stops one
                    // pixel short of a whole page; otherwise it snaps back to 0 and any fling
                    // ends.
                    swapPages()
                    curTop = if (lastIsAbove == false) curTop.coerceAtLeast(-viewHeight + 1) else 0
                    if (curTop == 0) stopFling()
                    break
                }
            } else if ((curTop > 0 && lastIsAbove != true) || curTop >= viewHeight) {
                // Room above: the previous page is needed.
                swapPages()
                if (callback.canTurnPrev()) {
                    curTop -= viewHeight
                    lastIsAbove = false
                } else {
                    swapPages()
                    curTop = if (lastIsAbove == true) curTop.coerceAtMost(viewHeight - 1) else 0
                    if (curTop == 0) stopFling()
                    break
                }
            } else {
                break
            }
        }
        notifyOffset()
        pageView?.postInvalidate()
    }

    /**
     * Only the references are exchanged; no pixels are copied.
     */
    private fun swapPages() {
        val shown = nextBitmap
        nextBitmap = curBitmap
        curBitmap = shown
    }

    /**
     * Also clears isRunning, so the fling is no longer treated as live.
     */
    private fun stopFling() {
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
        }
        isRunning = false
    }

    private fun notifyOffset() {
        // Reports how far the upper visible page has scrolled up: at height 2000, curTop 1700
        // gives 300, curTop -1750 gives 1750, and 0 gives 0.
        val offset = if (curTop > 0) viewHeight - curTop else -curTop
        offsetListener?.onScrollOffset(offset, 0)
    }

    /**
     * Shows the page being read from its top again; the loader calls this when it redraws the
     * page (a new chapter, font or layout).
     */
    fun startAutoScroll() {
        // Nulling lastIsAbove hides the neighbour, so only the page being read is drawn, at the
        // top.
        stopFling()
        curTop = 0
        lastIsAbove = null
        notifyOffset()
    }

    override fun drawAnim(canvas: Canvas) {
        // Draw order: the background, the page being read at curTop, then its neighbour one page
        // height above or below.
        canvas.drawBitmap(background, 0f, 0f, null)
        canvas.drawBitmap(nextBitmap, 0f, curTop.toFloat(), null)
        when (lastIsAbove) {
            true -> canvas.drawBitmap(curBitmap, 0f, (curTop - viewHeight).toFloat(), null)
            false -> canvas.drawBitmap(curBitmap, 0f, (curTop + viewHeight).toFloat(), null)
            null -> Unit
        }
    }

    override fun drawFlip(canvas: Canvas) {
        // drawAnim no longer calls this; it draws the same column.
        drawAnim(canvas)
    }

    override fun scrollStep() {
        // Uses scroller directly rather than the base class's active scroller; each step scrolls
        // by the change in currY.
        if (scroller.computeScrollOffset()) {
            val y = scroller.currY
            scrollBy(y - lastFlingY)
            lastFlingY = y
            if (scroller.isFinished) {
                isRunning = false
            }
            pageView?.postInvalidate()
        }
    }

    override fun abort() {
        // Only the fling is stopped; the base finish step and its bitmap copy are skipped.
        stopFling()
    }

    /** Scrolling has no turn to settle; the loader draws straight into [nextBitmap]. */
    override fun settle() {
    }

    override fun release() {
        super.release()
        // The background and any live tracker are freed along with both page bitmaps.
        background.recycle()
        velocityTracker?.recycle()
        velocityTracker = null
    }

    private companion object {
        const val MIN_FLING_VELOCITY = 300
    }
}
