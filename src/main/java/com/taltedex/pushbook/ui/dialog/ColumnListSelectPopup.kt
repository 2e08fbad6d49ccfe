/*
 * Shows a bubble popup attached to an anchor view with four column sort choices. Tapping a choice
 * sends a fixed key string and the tapped label's visible text to the callback, then closes the
 * popup.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.taltedex.pushbook.R

class ColumnListSelectPopup(
    context: Context,
    private val callback: (k: String, v: String) -> Unit,
) :
    BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_column_select_bubble
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.default_tv).apply {
            setOnClickListener {
                // The second argument is the label's current text, so the caller gets the display
                // wording along with the key.
                callback("reply_number ", text.toString())
                dismiss()
            }
        }
        findViewById<TextView>(R.id.collection_tv).apply {
            setOnClickListener {
                callback("coll_number", text.toString())
                dismiss()
            }
        }
        findViewById<TextView>(R.id.number_tv).apply {
            setOnClickListener {
                callback("word_number", text.toString())
                dismiss()
            }
        }
        findViewById<TextView>(R.id.update_tv).apply {
            setOnClickListener {
                callback("last_article_time", text.toString())
                dismiss()
            }
        }
    }
}
