/*
 * Binds each BookBean to an item_black_book_list row. Glide loads the cover, three text views show
 * title, author and source, and a BlackView is bound with the book id, its block flag and the type
 * key "book".
 */
package adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.widget.BlackView

class BlackBookListAdapter(items: MutableList<BookBean>) :
    PagedQuickAdapter<BookBean>(R.layout.item_black_book_list, items) {
    override fun convert(holder: BaseViewHolder, item: BookBean) {
        GlideApp.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.cover_ifv))
        holder.setText(R.id.title_tv, item.title)
        holder.setText(R.id.author_tv, item.author_nickname)
        holder.setText(R.id.source_tv, item.source_name)
        holder.getView<BlackView>(R.id.blackView).bind(item.book_id, item.is_black, "book")
    }
}
