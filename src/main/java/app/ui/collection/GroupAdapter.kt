/*
 * Renders shelf groups in a paged list, showing the name of each group and its book count.
 */
package app.ui.collection

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.ShelfBean

class GroupAdapter(items: MutableList<ShelfBean>) :
    PagedQuickAdapter<ShelfBean>(R.layout.item_group_list, items) {
    override fun convert(holder: BaseViewHolder, item: ShelfBean) {
        holder.setText(R.id.group_title_tv,item.group_name)
        // A number of 12 shows as 12本.
        holder.setText(R.id.group_number_tv,item.number.toString()+"本")
    }
}
