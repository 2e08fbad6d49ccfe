/*
 * Binds month strings to rows and shows check_view only where the string equals selectedMonth;
 * setting that field redraws nothing until rows are bound again.
 */
package com.taltedex.pushbook.ui.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R

class MonthListAdapter : PagedQuickAdapter<String>(R.layout.item_month_list) {


    var selectedMonth: String = ""
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_text, item)
        holder.setVisible(R.id.check_view,selectedMonth == item)
    }
}
