/*
 * Binds one row of the message index list: the category icon loaded through Glide, the name, a
 * subtitle, the last time and an unread dot.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.MessageIndexItem

class MessageIndexListAdapter :
    PagedQuickAdapter<MessageIndexItem>(R.layout.item_message_index_layout) {
    /**
     * When true, the subtitle shows item.content instead of item.number_name. Both flags are read
     * on each bind, so a change applies to rows bound afterwards.
     */
    var showContent = false
    var hideNewCircle = false
    override fun convert(holder: BaseViewHolder, item: MessageIndexItem) {
        GlideApp.with(context).load(item.icon)
            .into(holder.getView<ImageView>(R.id.message_icon_iv))
        holder.setText(R.id.message_name_tv, item.type_name)
        holder.setText(R.id.message_new_tv, if (showContent) item.content else item.number_name)
        holder.setText(R.id.last_time_tv, item.last_time)
        // The dot shows only when number is positive and hideNewCircle is false; for example, 3
        // shows it, while 0 or a negative value hides it.
        holder.setGone(R.id.new_circle_view, hideNewCircle || item.number <= 0)

    }

}
