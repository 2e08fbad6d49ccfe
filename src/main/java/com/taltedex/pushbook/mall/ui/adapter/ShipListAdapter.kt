/*
 * Lists logistics trace entries, each showing its content after a leading dot and its preformatted
 * time.
 */
package com.taltedex.pushbook.mall.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.mall.bean.ExpressProcress

class ShipListAdapter : PagedQuickAdapter<ExpressProcress>(R.layout.mall_item_trace) {
    override fun convert(helper: BaseViewHolder, item: ExpressProcress) {
        // The dot is prepended here, so content "Shipped" displays as "·Shipped".
        helper.setText(R.id.tv_desc, "·" + item.content)
        helper.setText(R.id.tv_time, item.format_time)
    }
}
