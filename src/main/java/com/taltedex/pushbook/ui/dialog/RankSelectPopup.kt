/*
 * Shows an attached bubble popup with four rank periods. Tapping an option passes a fixed period
 * key and that option's displayed label to the callback given at construction, then closes the
 * popup. The click handlers are set up in initPopupContent, so the layout from getImplLayoutId
 * must contain all four view IDs.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.taltedex.pushbook.R

class RankSelectPopup(context: Context, bolck: (String , String) -> Unit ) : AttachPopupView(context) {
    // Receives the rank period key and the label of the tapped option
    private val selectListener = bolck

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.day_tv).apply {
            setOnClickListener {
                // The label is read when the click happens, so the callback gets whatever text the
                // view shows at that moment, while the key stays fixed.
                selectListener("day",  text.toString())
                // The popup is dismissed only after the callback returns, so the callback runs
                // while the popup is still showing.
                dismiss()
            }
        }

        findViewById<TextView>(R.id.week_tv).apply {
            setOnClickListener {
                selectListener("week",  text.toString())
                dismiss()
            }
        }

        findViewById<TextView>(R.id.month_tv).apply {
            setOnClickListener {
                selectListener("month",  text.toString())
                dismiss()
            }
        }

        findViewById<TextView>(R.id.all_tv).apply {
            setOnClickListener {
                selectListener("all",  text.toString())
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rank_select_bubble
    }
}
