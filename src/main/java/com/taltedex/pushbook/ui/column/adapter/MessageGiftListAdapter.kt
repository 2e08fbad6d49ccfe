/*
 * Binds gift message rows, filling a title, a time, the content and a line that joins the sender's
 * nickname and action.
 */
package com.taltedex.pushbook.ui.column.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.GiftListBean

class MessageGiftListAdapter : PagedQuickAdapter<GiftListBean>(R.layout.item_message_gift_list_layout) {

    override fun convert(holder: BaseViewHolder, item: GiftListBean) {
        holder.apply {
            setText(R.id.title_tv, item.title)
            setText(R.id.time_tv, item.create_time)
            setText(R.id.count_tv, item.content)
            // Nickname and action are joined by one space, so "A" and "B" give "A B".
            setText(R.id.info_tv,"${item.nickname} ${item.action}")
        }
    }
}
