/*
 * Draws the day cells of a sign-in calendar, styling each cell from its date, its sign_status and
 * whether it can be reissued. Cells whose date string does not contain monthFilter are drawn plain
 * in a second gray, so the caller sets monthFilter to mark the cells of the shown month before the
 * list is bound.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ext.dateStr
import com.taltedex.pushbook.ui.mine.model.CalendarItemBean
import java.util.Calendar

class CalendarAdapter : BaseQuickAdapter<CalendarItemBean, BaseViewHolder>(R.layout.item_calendar_layout) {

    /**
     * Substring matched against each item's date; a change only takes effect when rows are
     * rebound.
     */
    var monthFilter = ""

    override fun convert(holder: BaseViewHolder, item: CalendarItemBean) {
        holder.getView<TextView>(R.id.date_tv).apply {
            // The day label is the text after the last hyphen; with no hyphen, lastIndexOf gives
            // -1 and the whole string is used.
            val day = item.date.let { it.substring(it.lastIndexOf("-") + 1) }
            if (item.date.contains(monthFilter)) {
                // Status 0 keeps gray text, while 1 and 2 share the same yellow circle and white
                // text.
                when (item.sign_status) {
                    0 -> {
                        setTextColor(resources.getColor(R.color.text_color_gray))
                        // A reissuable day shows a gray circle without a number; otherwise the
                        // background is cleared so a recycled cell loses any earlier circle.
                        if (item.is_can_reissue) {
                            setBackgroundResource(R.drawable.shape_button_bg_gray_360)
                            text = ""
                        } else {
                            setBackgroundResource(0)
                            text = day
                        }
                    }

                    1,
                    2 -> {
                        setBackgroundResource(R.drawable.shape_yellow_360)
                        setTextColor(resources.getColor(R.color.white))
                        // Today's date formatted by dateStr is compared with the day label, and on
                        // a match the number is hidden.
                        val todayStr = Calendar.getInstance().time.dateStr("")
                        if (todayStr == day) {
                            text = ""
                        } else {
                            text = day
                        }
                    }
                }
            } else {
                // Background, color and text are all reset here as well, because holders are
                // reused across in-month and out-of-month cells.
                setBackgroundResource(0)
                setTextColor(resources.getColor(R.color.text_color_gray2))
                text = day
            }
        }
    }
}
