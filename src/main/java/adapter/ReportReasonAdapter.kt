/*
 * Puts each string into the root view of item_report_tv, which is cast straight to TextView. A
 * layout with any other root throws ClassCastException on bind.
 */
package adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.pushbook.R

class ReportReasonAdapter(items: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_tv, items) {
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
    }
}
