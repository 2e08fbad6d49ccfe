/*
 * Attached popup with three choices, all, novels and columns, that passes the pick to bolck as a
 * type key plus the tapped label's text and then closes.
 */
package com.taltedex.pushbook.ui.mine.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.taltedex.pushbook.R

open class ColumnOrNovelSelectPopup(context: Context, private val bolck:(String,String) -> Unit):AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_novel_column_selecte
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val allTv = findViewById<TextView>(R.id.all_tv)
        allTv.setOnClickListener {
            // The second argument is the label's own text, so callers get the display wording
            // straight from the layout.
            bolck.invoke("",allTv.text.toString())
            dismiss()
        }
        val novelTv = findViewById<TextView>(R.id.novel_tv)
        novelTv.setOnClickListener {
            // "book" and "column" are the type keys handed to the caller for these two choices.
            bolck.invoke("book",novelTv.text.toString())
            dismiss()

        }
        val columnTv = findViewById<TextView>(R.id.column_tv)
        columnTv.setOnClickListener {
            bolck.invoke("column",columnTv.text.toString())
            dismiss()

        }
    }
}
