/*
 * Binds a paged list of book lists, with one row for each list showing its cover, its title and
 * the number_name text in the reply count slot.
 */
package com.taltedex.pushbook.ui.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.widget.BookListCoverView

class MyCommentBookListAdapter : PagedQuickAdapter<BookListItemBean>(R.layout.item_my_comment_booklist) {


    override fun convert(holder: BaseViewHolder, item: BookListItemBean) {
        val booklist_cover_view = holder.getView<BookListCoverView>(R.id.booklist_cover_view)
        booklist_cover_view.setCover(item.image)
        holder.setText(R.id.title_tv, item.title)
        // number_name is shown as given, with no formatting applied here.
        holder.setText(R.id.reply_count_tv, item.number_name)
    }

}
