/*
 * Binds each AuthorBean to an item_black_author_list row showing the nickname. The author's id and
 * block flag go to a BlackView under the type key "author".
 */
package adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.AuthorBean
import com.taltedex.pushbook.ui.widget.BlackView

class BlackAuthorListAdapter(items: MutableList<AuthorBean>) :
    PagedQuickAdapter<AuthorBean>(R.layout.item_black_author_list, items) {
    override fun convert(holder: BaseViewHolder, item: AuthorBean) {
        holder.setText(R.id.name_tv, item.author_nickname)
        holder.getView<BlackView>(R.id.blackView).bind(item.author_id, item.is_black, "author")
    }
}
