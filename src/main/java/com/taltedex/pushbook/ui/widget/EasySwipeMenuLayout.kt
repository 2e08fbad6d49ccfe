/*
 * Keeps the menus outside the content bounds in onLayout and reveals them by scrolling the whole
 * layout: a positive scrollX shows the right menu, a negative one the left. Dragging moves scrollX
 * directly, clamped to the menu widths. On release, or through handleSwipeMenu, a Scroller
 * animates to 0 or a menu width, and computeScroll steps it frame by frame. state records the last
 * target.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller
import com.guanaj.easyswipemenulibrary.State
import com.taltedex.pushbook.R
import kotlin.math.abs

/**
 * A list row whose menus sit beside its content: the direct child with id `right` just past the
 * right edge, the one with id `left` just before the left edge. Swiping sideways, or
 * [handleSwipeMenu], slides the row to show a menu or to close it.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var state: State = State.CLOSE
        private set

    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f

    /**
     * Returns the first visible direct child with the id. A missing or GONE menu counts as width 0
     * below, so that side cannot be dragged open.
     */
    private fun menu(id: Int): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.id == id && it.visibility != GONE }

    private val rightMenuWidth get() = menu(R.id.right)?.measuredWidth ?: 0
    private val leftMenuWidth get() = menu(R.id.left)?.measuredWidth ?: 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        // Runs after FrameLayout has placed every child, moving the menus just past the edges
        // while keeping their vertical position.
        menu(R.id.right)?.let { it.layout(width, it.top, width + it.measuredWidth, it.bottom) }
        menu(R.id.left)?.let { it.layout(-it.measuredWidth, it.top, 0, it.bottom) }
    }

    /** Opens the right or left menu, or closes both, with a short slide. */
    fun handleSwipeMenu(newState: State) {
        val target = when (newState) {
            State.RIGHTOPEN -> rightMenuWidth
            State.LEFTOPEN -> -leftMenuWidth
            State.CLOSE -> 0
        }
        state = newState
        scroller.startScroll(scrollX, 0, target - scrollX, 0)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // Takes over only a drag that is wider than the touch slop and more sideways than
                // vertical; vertical scrolls still reach the parent list.
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    // Resetting lastX here makes the first move in onTouchEvent measure from the
                    // point of takeover, since this gesture's DOWN never reached onTouchEvent.
                    lastX = ev.x
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                // Claiming DOWN keeps the rest of the gesture coming here when no child took it.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left raises scrollX. For example, with a 200 px right menu,
                // scrollX 150 and the finger 80 px further left gives 230, clamped to 200.
                val next = (scrollX + (lastX - event.x).toInt()).coerceIn(-leftMenuWidth, rightMenuWidth)
                scrollTo(next, 0)
                lastX = event.x
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handleSwipeMenu(
                    when {
                        // Snaps open only past half a menu width: with a 200 px right menu, 120
                        // opens it and 90 closes it.
                        rightMenuWidth > 0 && scrollX > rightMenuWidth / 2 -> State.RIGHTOPEN
                        leftMenuWidth > 0 && scrollX < -leftMenuWidth / 2 -> State.LEFTOPEN
                        else -> State.CLOSE
                    }
                )
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
