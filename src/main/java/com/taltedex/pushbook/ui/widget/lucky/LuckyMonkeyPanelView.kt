/*
 * Runs the highlight with one self-reposting Runnable: each tick moves focus one cell along items,
 * every 100 ms, until stopAt sets a step count. Prizes, cells and stopAt share the same index, so
 * prize i sits in items[i].
 */
package com.taltedex.pushbook.ui.widget.lucky

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taltedex.pushbook.databinding.ViewLuckyMokeyPanelBinding
import com.taltedex.pushbook.ui.mine.model.Prize

/**
 * The lottery panel: eight prize cells around a start button. Tapping start (when enabled) calls
 * the start listener and sets the highlight running round the cells; [stopAt] lets it run at
 * least one more lap, slowing down, and stop on the given prize, then calls back.
 */
class LuckyMonkeyPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLuckyMokeyPanelBinding.inflate(LayoutInflater.from(context), this, true)

    /** The cells in running order, clockwise from the top left. */
    private val items: List<PanelItemView> = with(binding) {
        listOf(item1, item2, item3, item6, item9, item8, item7, item4)
    }
    private var prizes: List<Prize> = emptyList()
    private var onStartListener: (() -> Unit)? = null
    private var onStopped: (() -> Unit)? = null
    private var running = false
    private var currentIndex = 0

    /** Steps still to go before stopping; -1 while no stop was asked for. */
    private var stepsLeft = -1

    private val tick = object : Runnable {
        override fun run() {
            items[currentIndex].setFocus(false)
            currentIndex = (currentIndex + 1) % items.size
            items[currentIndex].setFocus(true)
            // The count goes down only after stopAt. While stepsLeft is -1, neither branch fires
            // and the run continues.
            if (stepsLeft > 0) stepsLeft--
            if (stepsLeft == 0) {
                running = false
                stepsLeft = -1
                onStopped?.invoke()
                onStopped = null
                return
            }
            // The last four steps use 300 ms, so the highlight slows before it stops.
            postDelayed(this, if (stepsLeft in 1..4) 300L else 100L)
        }
    }

    init {
        binding.centerIv.setOnClickListener {
            // Taps are ignored while a run is going, so start cannot be triggered twice.
            if (!running) {
                startRunning()
                onStartListener?.invoke()
            }
        }
    }

    fun setStartEnabled(enabled: Boolean) {
        binding.centerIv.isEnabled = enabled
    }

    fun setOnStartListener(listener: () -> Unit) {
        onStartListener = listener
    }

    /** Shows the prizes in the cells, in list order. */
    fun setLotteryList(list: List<Prize>) {
        prizes = list
        // Prizes beyond the eight cells are not shown, and cells without a prize keep what they
        // had.
        items.forEachIndexed { index, item -> list.getOrNull(index)?.let { item.setPrize(it) } }
    }

    /** Stops on the cell of [prizeId] (or where it is, if no cell holds it) and then calls [onStop]. */
    fun stopAt(prizeId: Int, onStop: () -> Unit) {
        val target = prizes.indexOfFirst { it.prize_id == prizeId }.takeIf { it in items.indices } ?: currentIndex
        onStopped = onStop
        // One full lap plus the distance forward to the target. With current 2 and target 5 this
        // gives 8 + 3 = 11 ticks, ending on (2 + 11) % 8 = 5; when the target equals the current
        // cell it is exactly one lap.
        stepsLeft = items.size + (target - currentIndex + items.size) % items.size
        if (!running) startRunning()
    }

    private fun startRunning() {
        running = true
        postDelayed(tick, 100L)
    }

    override fun onDetachedFromWindow() {
        // Drops the pending tick so the runnable stops reposting once the view leaves the window.
        removeCallbacks(tick)
        running = false
        super.onDetachedFromWindow()
    }
}
