/*
 * Runs one page turn, from touch to finish, for every page animation. onTouch reads a drag or tap,
 * picks a direction through beginTurn and the callback, and tracks the down, move and last points.
 * On release, startAnim lets the subclass start a scroll, and scrollStep feeds the scroller's
 * position back as the touch point until finishTurn clears isRunning. Subclasses only implement
 * drawFlip on top of progress(), and settle must run before each new page is drawn so the two
 * bitmaps keep their roles.
 */
package com.taltedex.pushbook.ui.book.page.animations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import kotlin.math.abs

/**
 * 翻页动画基类
 *
 * The page loader always draws the page being shown into [nextBitmap]. A turn first settles the
 * shown page into [curBitmap] (see [settle]), then asks the callback, which moves the loader and
 * draws the new page into [nextBitmap]; the animation then moves from [curBitmap] to
 * [nextBitmap]. A cancelled turn ends with the old page copied back into [nextBitmap].
 */
abstract class PageAnim(
    protected val viewWidth: Int,
    protected val viewHeight: Int,
    protected val marginWidth: Int,
    protected val marginHeight: Int,
    protected val pageView: View?,
    protected val callback: PageAnimCallback
) {
    constructor(viewWidth: Int, viewHeight: Int, pageView: View?, callback: PageAnimCallback) :
            this(viewWidth, viewHeight, 0, 0, pageView, callback)

    enum class TurnDirection {
        NONE, NEXT, PRE
    }

    /**
     * beginTurn asks hasNext or canTurnPrev once per gesture, and a false answer stops the turn;
     * cancelPageTurn is called on release, before the scroll back starts.
     */
    interface PageAnimCallback {
        fun hasNext(): Boolean

        fun canTurnPrev(): Boolean

        fun cancelPageTurn()
    }

    /**
     * Linear interpolation gives the turn a constant speed.
     */
    protected val scroller: Scroller = Scroller(pageView?.context, LinearInterpolator())

    /**
     * A subclass may supply its own scroller; null means [scroller] is used.
     */
    protected open val smoothScroller: Scroller?
        get() = null

    /**
     * scrollStep and abort read this, but startDefaultScroll always drives scroller, so a subclass
     * returning its own scroller must start it itself.
     */
    private val activeScroller: Scroller
        get() = smoothScroller ?: scroller

    /**
     * Sizes are raised to at least 1 because Bitmap.createBitmap rejects zero or negative
     * dimensions.
     */
    var curBitmap: Bitmap = Bitmap.createBitmap(viewWidth.coerceAtLeast(1), viewHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        protected set
    var nextBitmap: Bitmap = Bitmap.createBitmap(viewWidth.coerceAtLeast(1), viewHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        protected set

    /** The loader draws the page background here; for page turns it is the shown page itself. */
    open val bgBitmap: Bitmap
        get() = nextBitmap

    /** The page shown before the last turn. */
    open val lastBitmap: Bitmap?
        get() = curBitmap

    /**
     * Once beginTurn accepts a direction it stays fixed for the gesture; ACTION_DOWN resets it to
     * NONE.
     */
    var direction: TurnDirection = TurnDirection.NONE
        protected set
    /**
     * While true, drawAnim calls drawFlip; finishTurn clears it and acts only when it is set.
     */
    var isRunning: Boolean = false
        protected set
    /**
     * Taken from the last drag step; on release it sends the scroll back to the start point, and
     * finishTurn then copies the old page back.
     */
    var isCancelled: Boolean = false
        protected set

    /** True for the up/down turning animations: the drag is read along y instead of x. */
    protected open val vertical: Boolean = false

    /**
     * The gesture's start point, from which progress and the default scroll target are measured.
     */
    protected var downX = 0f
    protected var downY = 0f
    /**
     * moveX/moveY hold the latest point and lastX/lastY the one before it; their difference tells
     * which way the last step went.
     */
    protected var moveX = 0f
    protected var moveY = 0f
    protected var lastX = 0f
    protected var lastY = 0f

    /** Set when the current gesture found no page to turn to; the rest of it is ignored. */
    private var noTurn = false

    fun setStartPoint(x: Float, y: Float) {
        downX = x
        downY = y
        moveX = x
        moveY = y
        lastX = x
        lastY = y
    }

    /**
     * Shifts the old move point into last before storing the new one; scrollStep and abort also
     * move the turn through this.
     */
    fun setTouchPoint(x: Float, y: Float) {
        lastX = moveX
        lastY = moveY
        moveX = x
        moveY = y
    }

    fun setTurnDirection(direction: TurnDirection) {
        this.direction = direction
    }

    /**
     * Does nothing until a direction is chosen; otherwise the subclass starts its scroll and a
     * redraw is posted.
     */
    fun startAnim() {
        if (direction == TurnDirection.NONE) {
            return
        }
        startFlip()
        pageView?.postInvalidate()
    }

    open fun startFlip() {
        isRunning = true
    }

    /**
     * Moves [moveX]/[moveY] to where the turn ends (or, when cancelled, to where it began).
     * Duration scales with distance, 400 ms for a whole page.
     */
    protected fun startDefaultScroll() {
        // Example, width 1080, downX 900, moveX 500, forward: target is -180, d is -680 and
        // duration 680*400/1080 = 251 ms; if cancelled, target is 900, d is 400 and duration 148
        // ms.
        val size = if (vertical) viewHeight else viewWidth
        val down = if (vertical) downY else downX
        val move = if (vertical) moveY else moveX
        val target = when {
            isCancelled -> down
            direction == TurnDirection.NEXT -> down - size
            else -> down + size
        }
        val d = (target - move).toInt()
        // The size check avoids dividing by zero for an empty view.
        val duration = if (size > 0) abs(d) * 400 / size else 0
        // The scroll starts at the current point so it continues the drag; scrollStep copies
        // currX/currY back into the move point.
        if (vertical) {
            scroller.startScroll(moveX.toInt(), move.toInt(), 0, d, duration)
        } else {
            scroller.startScroll(move.toInt(), moveY.toInt(), d, 0, duration)
        }
    }

    /**
     * How far the turn has gone, from 0 (nothing turned) to the page size.
     */
    protected fun progress(): Float {
        // Example, forward turn, downX 900, moveX 500: moved is -400, negated to 400. Clamping
        // holds a drag back past the start at 0 and an overshoot at the page size.
        val size = (if (vertical) viewHeight else viewWidth).toFloat()
        val moved = if (vertical) moveY - downY else moveX - downX
        val p = if (direction == TurnDirection.NEXT) -moved else moved
        return p.coerceIn(0f, size)
    }

    /**
     * Every branch returns true, so all events are consumed.
     */
    open fun onTouch(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch first ends any running scroll at its target, finishing that turn,
                // then resets the gesture.
                abort()
                setStartPoint(x, y)
                direction = TurnDirection.NONE
                isCancelled = false
                noTurn = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (noTurn) {
                    return true
                }
                // The first move with a nonzero offset picks the direction: toward left or up (d <
                // 0) means a forward turn.
                if (direction == TurnDirection.NONE) {
                    val d = if (vertical) y - downY else x - downX
                    if (d == 0f) {
                        return true
                    }
                    if (!beginTurn(if (d < 0) TurnDirection.NEXT else TurnDirection.PRE)) {
                        // A refused turn makes the rest of the gesture, its release included, do
                        // nothing.
                        noTurn = true
                        return true
                    }
                }
                setTouchPoint(x, y)
                val now = if (vertical) moveY else moveX
                val before = if (vertical) lastY else lastX
                // Moving back against the turn direction means the turn will be cancelled on release.
                if (now != before) {
                    // Example, forward turn: moveX going from 500 to 520 marks the turn cancelled,
                    // and a later step back to 480 clears it; an equal point keeps the old value.
                    isCancelled = if (direction == TurnDirection.NEXT) now > before else now < before
                }
                isRunning = true
                pageView?.invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (noTurn) {
                    return true
                }
                if (direction == TurnDirection.NONE) {
                    // A tap: the far half turns forward, the near half back.
                    val near = if (vertical) y < viewHeight / 2f else x < viewWidth / 2f
                    val dir = if (near) TurnDirection.PRE else TurnDirection.NEXT
                    if (dir == TurnDirection.NEXT) {
                        // Starting at the far corner and scrolling one page size makes a tap a
                        // full 400 ms turn; a backward tap starts at the near edge instead.
                        setStartPoint(viewWidth.toFloat(), viewHeight.toFloat())
                    } else if (vertical) {
                        setStartPoint(viewWidth.toFloat(), 0f)
                    } else {
                        setStartPoint(0f, viewHeight.toFloat())
                    }
                    // If the callback refuses, the tap does nothing.
                    if (!beginTurn(dir)) {
                        return true
                    }
                    isCancelled = false
                } else {
                    // The release point is stored without recomputing isCancelled, so the last
                    // move step decides.
                    setTouchPoint(x, y)
                }
                if (isCancelled) {
                    // The callback hears of the cancel before the scroll back to the start point
                    // begins.
                    callback.cancelPageTurn()
                }
                startAnim()
            }
        }
        return true
    }

    /**
     * Stores the direction only when the callback allows it, leaving NONE otherwise.
     */
    private fun beginTurn(dir: TurnDirection): Boolean {
        val ok = if (dir == TurnDirection.NEXT) callback.hasNext() else callback.canTurnPrev()
        if (ok) {
            direction = dir
        }
        return ok
    }

    open fun drawAnim(canvas: Canvas) {
        if (isRunning) {
            drawFlip(canvas)
        } else {
            drawStatic(canvas)
        }
    }

    /**
     * Before finishTurn runs, a cancelled turn shows the old page; otherwise the new page in
     * nextBitmap is shown.
     */
    protected open fun drawStatic(canvas: Canvas) {
        canvas.drawBitmap(if (isCancelled) curBitmap else nextBitmap, 0f, 0f, null)
    }

    protected abstract fun drawFlip(canvas: Canvas)

    /**
     * Each call advances the active scroller and copies its position into the touch point, which
     * drawFlip turns into progress; at the target it finishes the turn. It does nothing once the
     * scroller is done.
     */
    open fun scrollStep() {
        val s = activeScroller
        if (s.computeScrollOffset()) {
            setTouchPoint(s.currX.toFloat(), s.currY.toFloat())
            if (s.isFinished || (s.finalX == s.currX && s.finalY == s.currY)) {
                finishTurn()
            }
            pageView?.postInvalidate()
        }
    }

    /**
     * Acts only on an unfinished scroll, jumping to its final point, so the turn completes, or is
     * undone, at once.
     */
    open fun abort() {
        val s = activeScroller
        if (!s.isFinished) {
            s.abortAnimation()
            setTouchPoint(s.finalX.toFloat(), s.finalY.toFloat())
            finishTurn()
            pageView?.postInvalidate()
        }
    }

    /**
     * The isRunning check makes repeat calls from scrollStep and abort take effect only once.
     */
    private fun finishTurn() {
        if (!isRunning) {
            return
        }
        isRunning = false
        if (isCancelled) {
            // The loader has gone back to the old page, which is still in curBitmap.
            Canvas(nextBitmap).drawBitmap(curBitmap, 0f, 0f, null)
            isCancelled = false
        }
    }

    /**
     * Called just before the loader draws a new page: ends any running turn and keeps the page
     * now shown in [curBitmap], so the new one can be drawn into [nextBitmap].
     */
    open fun settle() {
        // abort runs first so a cancelled turn's copy-back lands before the swap; after the swap,
        // curBitmap holds the shown page and the old curBitmap becomes the drawing target.
        abort()
        val shown = nextBitmap
        nextBitmap = curBitmap
        curBitmap = shown
    }

    open fun release() {
        // Both bitmaps are unusable after this, so no drawing may follow.
        curBitmap.recycle()
        nextBitmap.recycle()
    }
}
