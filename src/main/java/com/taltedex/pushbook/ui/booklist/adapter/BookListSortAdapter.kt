/*
 * Binds book-list entries in a list whose rows can be reordered by dragging through the library's
 * DraggableModule. convert fills the cover (with a placeholder), the title, an author·source line
 * and a second_type_name·word_number·process_name line. onBindViewHolder then sets a fixed end
 * margin on the title after the base binding.
 */
package com.taltedex.pushbook.ui.booklist.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsItem

class BookListSortAdapter(
    list: MutableList<BookListDetailsItem>
) : PagedQuickAdapter<BookListDetailsItem>(R.layout.item_booklist_sort, list), DraggableModule {

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        // The base call binds the row first, and the margin is then applied on every bind so
        // reused holders always carry it.
        super.onBindViewHolder(viewHolder, position)
        val titleTV = viewHolder.getView<TextView>(R.id.tv_book_name)
        val layoutParams = titleTV.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginEnd = 100.dp
        titleTV.layoutParams = layoutParams
    }

    override fun convert(holder: BaseViewHolder, item: BookListDetailsItem) {
        GlideApp.with(context)
            .load(item.book.cover)
            .placeholder(R.mipmap.bg_empty_book_thumb)
            .into(holder.getView<ImageView>(R.id.iv_book_thumb))
        holder.setText(R.id.tv_book_name, item.book.title)
        val anchor: String =
            item.book.author_nickname + "·" + item.book.source_name
        holder.setText(R.id.tv_book_anchor, anchor)
        // Unlike the other adapters, the separators here have no spaces, and the raw word_number
        // is shown instead of word_number_name.
        val label = item.book.second_type_name + "·" +
                item.book.word_number + "·" +
                item.book.process_name
        holder.setText(R.id.tv_book_type, label)
    }

}
