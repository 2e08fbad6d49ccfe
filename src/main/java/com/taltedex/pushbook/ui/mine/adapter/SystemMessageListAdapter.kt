/*
 * Binds each SystemItemBean to an item_system_message_list row by passing its content to the
 * FormatContentView and writing its create_time into time_tv; nothing else in the row is touched.
 */
package com.taltedex.pushbook.ui.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.SystemItemBean
import com.taltedex.pushbook.ui.widget.FormatContentView

class SystemMessageListAdapter : PagedQuickAdapter<SystemItemBean>(
    R.layout.item_system_message_list
) {
    override fun convert(holder: BaseViewHolder, item: SystemItemBean) {
        with(holder as BaseViewHolder) {
            getView<FormatContentView>(R.id.content_fcv)
                .apply {
                    setContent(item.content)
                }
            setText(R.id.time_tv, item.create_time)
        }
    }
}
