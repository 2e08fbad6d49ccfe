/*
 * Binds a sectioned list of book types, showing type_name in either the header layout or the type
 * cell.
 */
package com.taltedex.pushbook.ui.stackroom.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.stackroom.model.ListBookTypeBean

class BookTypeAdapter :
    BaseSectionQuickAdapter<ListBookTypeBean, BaseViewHolder>(R.layout.item_label_wall_header_layout, R.layout.item_book_type_layout) {

    override fun convert(holder: BaseViewHolder, item: ListBookTypeBean) {
        val typeTv = holder.getView<TextView>(R.id.type_tv)
        // Selection is read only from the bean, so changing isSelected shows only after that row
        // is rebound.
        typeTv.isSelected = item.isSelected
        typeTv.text = item.type_name
    }

    override fun convertHeader(helper: BaseViewHolder, item: ListBookTypeBean) {
        helper.setText(R.id.tag_header_tv, item.type_name)
    }
}
