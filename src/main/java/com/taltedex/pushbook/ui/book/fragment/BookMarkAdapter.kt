/*
 * Binds each bookmark to a row that shows its chapter name and creation time. Each row also has a
 * checkbox that mirrors the item's selected flag, but the checkbox is shown only while the adapter
 * is in select mode.
 */
package com.taltedex.pushbook.ui.book.fragment

import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.BookMarkBean

class BookMarkAdapter :
    PagedQuickAdapter<BookMarkBean>(R.layout.item_book_mark) {
    private var selectMode = false

    override fun convert(holder: BaseViewHolder, item: BookMarkBean) {
        holder.setGone(R.id.checkbox, !selectMode)
        holder.setText(R.id.mark_title_tv, item.chapter_name)
        holder.setText(R.id.time_tv, item.create_time)
        (holder.getView(R.id.checkbox) as CheckBox).setChecked(item.selected)
    }

    fun isSelectMode() = selectMode

    fun setSelectMode(selected: Boolean) {
        this.selectMode = selected
        // Rebinds every row so all checkboxes appear or disappear together.
        notifyDataSetChanged()
    }
}
