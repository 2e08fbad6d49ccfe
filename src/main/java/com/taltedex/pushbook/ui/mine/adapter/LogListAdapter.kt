/*
 * Binds log entries to a paged list, showing each row's title, number_name and create_time as
 * plain text.
 */
package com.taltedex.pushbook.ui.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.LogItemBean

class LogListAdapter : PagedQuickAdapter<LogItemBean>(R.layout.item_log_layout) {

    override fun convert(holder: BaseViewHolder, item: LogItemBean) {
        holder.setText(R.id.title_tv, item.title)
        holder.setText(R.id.prize_tv, item.number_name)
        holder.setText(R.id.time_tv, item.create_time)
    }
}
