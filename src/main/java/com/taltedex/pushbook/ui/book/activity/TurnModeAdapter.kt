/*
 * Shows the turn-mode labels in a grid and colors the selected row and its icon. The activity sets
 * the selection with setTurnMode, which redraws every row.
 */
package com.taltedex.pushbook.ui.book.activity

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R

class TurnModeAdapter(private val activity: ReadSettingActivity,data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_novel_bottom_layout,data) {

    /**
     * Position of the highlighted row; it stays 3 until the activity applies the stored mode.
     */
    private var turnMode = 3

    override fun convert(holder: BaseViewHolder, item: String) {
        // The text and the icon tint both use this color, so the selected row shows fully in the
        // primary color.
        val color = ContextCompat.getColor(
            this.context,
            if (turnMode == holder.layoutPosition) R.color.tsj_colorPrimary else R.color.text_color_gray
        )
        holder.getView<TextView>(R.id.tv).apply {
            text = item
            setTextColor(color)
            compoundDrawablePadding = dpToPx(10)
        }.setDrawable(activity.turnModeIcons[holder.layoutPosition], 1, color)
    }

    fun getTurnMode(): Int {
        return turnMode
    }

    fun setTurnMode(turnMode: Int) {
        this.turnMode = turnMode
        // Redraws every row, because the old highlight has to be cleared as well as the new one
        // drawn.
        notifyDataSetChanged()
    }
}
