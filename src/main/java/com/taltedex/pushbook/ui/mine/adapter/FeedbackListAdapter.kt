/*
 * Binds feedback entries to a paged list showing content, time and a new marker, and opts into the
 * library's drag module through DraggableModule.
 */
package com.taltedex.pushbook.ui.mine.adapter

import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.FeedBackItemBean

class FeedbackListAdapter : PagedQuickAdapter<FeedBackItemBean>(R.layout.item_feedback_list),
    DraggableModule {

    override fun convert(holder: BaseViewHolder, item: FeedBackItemBean) {
        holder.setText(R.id.title_tv, item.content)
        holder.setText(R.id.time_tv, item.create_time)
        // The marker is hidden for a zero or negative notice_number and shown for any positive
        // count.
        holder.setGone(R.id.new_tv, item.notice_number <= 0)
    }
}
