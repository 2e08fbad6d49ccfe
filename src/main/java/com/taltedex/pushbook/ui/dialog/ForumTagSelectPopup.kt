/*
 * An attached bubble popup offering three sort choices. Each tap passes a sort key and that view's
 * label text to the caller's lambda, then closes the popup.
 */
package com.taltedex.pushbook.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.taltedex.pushbook.R

@SuppressLint("ViewConstructor")
open class ForumTagSelectPopup(context: Context, bolck: (String, String) -> Unit) :
    AttachPopupView(context) {
    private val onTagSelected = bolck
    override fun getImplLayoutId(): Int = R.layout.dialog_tag_select_bubble
    override fun initPopupContent() {
        super.initPopupContent()
        val hotTv: TextView = findViewById(R.id.hot_tv)
        hotTv.setOnClickListener {
            // The first argument is a fixed key for the chosen order, and the second is the text
            // shown on the tapped view, so the caller gets both a value to use and a label to
            // display.
            onTagSelected("hot_value ", hotTv.text.toString())
            dismiss()
        }
        val pushTimeTv: TextView = findViewById(R.id.push_time_tv)
        pushTimeTv.setOnClickListener {
            onTagSelected("create_time ", pushTimeTv.text.toString())
            dismiss()
        }
        val replyTimeTv: TextView = findViewById(R.id.reply_time_tv)
        replyTimeTv.setOnClickListener {
            onTagSelected("last_post_time", replyTimeTv.text.toString())
            dismiss()
        }
    }
}
