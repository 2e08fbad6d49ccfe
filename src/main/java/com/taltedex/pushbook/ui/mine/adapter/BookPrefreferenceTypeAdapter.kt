/*
 * Renders book-type chips, showing each type's name and copying the item's isSelected flag onto
 * the text view's selected state.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.stackroom.model.ListBookTypeBean

class BookPrefreferenceTypeAdapter : BaseQuickAdapter<ListBookTypeBean, BaseViewHolder>(R.layout.item_book_type_layout) {

    override fun convert(holder: BaseViewHolder, item: ListBookTypeBean) {
        holder.getView<TextView>(R.id.type_tv).apply {
            text = item.type_name
            // Selection lives in the bean, so a changed isSelected only shows once this row is
            // rebound.
            isSelected = item.isSelected
        }
    }
}
