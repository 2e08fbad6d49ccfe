/*
 * Shows an attached bubble popup with four sort options. Tapping one passes a fixed sort-field key
 * and the option's displayed text to the callback given at construction, then dismisses the popup.
 * The handlers are set up in initPopupContent against views from the layout returned by
 * getImplLayoutId.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.taltedex.pushbook.R

class ReviewSelectPopup(context: Context, bolck: (String , String) -> Unit ) : AttachPopupView(context) {
    // Receives the sort key and the label of the tapped option
    private val selectListener = bolck

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.default_tv).apply {
            setOnClickListener {
                // The callback receives the key string exactly as written here, character for
                // character.
                selectListener("hot_value ",  text.toString())
                dismiss()
            }
        }
        findViewById<TextView>(R.id.new_tv).apply {
            setOnClickListener {
                selectListener("create_time ",  text.toString())
                dismiss()
            }
        }
        // View IDs don't match their keys: more_tv sends last_post_time and last_tv sends
        // reply_number, so keep these pairings when editing the layout.
        findViewById<TextView>(R.id.more_tv).apply {
            setOnClickListener {
                selectListener("last_post_time",  text.toString())
                dismiss()
            }
        }
        findViewById<TextView>(R.id.last_tv).apply {
            setOnClickListener {
                selectListener("reply_number",  text.toString())
                dismiss()
            }
        }

    }

    /**
     * This layout must define default_tv, new_tv, more_tv and last_tv, because initPopupContent
     * looks up each one.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_review_select_bubble
    }
}
