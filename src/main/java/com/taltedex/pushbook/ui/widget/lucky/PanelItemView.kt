/*
 * Shows one prize image and marks whether the cell holds the run's highlight through both its
 * selected state and its opacity.
 */
package com.taltedex.pushbook.ui.widget.lucky

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.databinding.ViewPanelItemBinding
import com.taltedex.pushbook.ui.mine.model.Prize

/** One prize cell of the lottery panel: the prize picture, dimmed unless the run is on it. */
class PanelItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPanelItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Runs after binding is built, since initialisers run in order, so each cell starts
        // dimmed.
        setFocus(false)
    }

    fun setPrize(prize: Prize) {
        contentDescription = prize.title
        // Loading with this view ties the request to the view's lifecycle.
        GlideApp.with(this).load(prize.icon).into(binding.image)
    }

    fun setFocus(focused: Boolean) {
        isSelected = focused
        alpha = if (focused) 1f else 0.5f
    }
}
