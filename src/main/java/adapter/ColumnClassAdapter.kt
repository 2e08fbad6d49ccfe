/*
 * Renders each ColumnBean as one row of a paged list, showing only its title and its article
 * count.
 */
package adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.ColumnBean

class ColumnClassAdapter(items: MutableList<ColumnBean>) :
    PagedQuickAdapter<ColumnBean>(R.layout.item_column_class_list, items) {
    override fun convert(holder: BaseViewHolder, item: ColumnBean) {
        // A title "News" with articleNumber 3 shows as News（3）, with full-width parentheses around
        // the count.
        holder.setText(
            R.id.class_title_tv,
            item.title + "（${item.articleNumber}）"
        )
    }
}
