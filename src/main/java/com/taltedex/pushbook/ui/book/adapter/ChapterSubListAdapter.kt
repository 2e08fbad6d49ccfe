/*
 * Binds chapter rows for a paged selection list. The checkbox is always shown and mirrors each
 * Chapter's selected flag, the price is shown with a suffix, and the pay-state button is hidden.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.Chapter

class ChapterSubListAdapter : PagedQuickAdapter<Chapter>(R.layout.item_chapter_layout) {
    override fun convert(holder: BaseViewHolder, item: Chapter) {
        holder.getView<CheckBox>(R.id.checkbox).run {
            visibility = View.VISIBLE
            isChecked = item.selected
        }
        // setGone with false makes the price view visible.
        holder.setGone(R.id.price_tv, false)
        holder.setText(R.id.price_tv, "${item.price}书币")
        holder.setGone(R.id.pay_state_ibtn, true)
        holder.setText(R.id.chapter_title_tv, item.title)
        holder.setText(R.id.time_tv, item.update_time)
    }
}
