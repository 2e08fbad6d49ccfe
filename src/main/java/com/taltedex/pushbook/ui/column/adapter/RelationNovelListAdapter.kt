/*
 * Binds book rows for choosing books to link. Each row shows a cover, title, author and source
 * line, plus a link button whose text and state show whether the book is already linked. Linked
 * items have their texts switched to gray, and the title highlights the current keyword wherever
 * it appears.
 */
package com.taltedex.pushbook.ui.column.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.hasText
import com.taltedex.baselib.ext.highlightText
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.BookBean

class RelationNovelListAdapter : PagedQuickAdapter<BookBean>(R.layout.item_relation_novel_list) {

    /**
     * Set by the caller; only rows bound later use the new value.
     */
    var keyword = ""

    override fun convert(holder: BaseViewHolder, item: BookBean) {
        GlideApp.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.cover_iv))
        val bookNameTv = holder.getView<TextView>(R.id.book_name_tv)
        bookNameTv.setTextColor(context.resources.getColor(if(item.isSelected) R.color.text_color_gray2 else R.color.text_color_title))
        // Highlighting needs a keyword that hasText accepts and that appears as an exact,
        // case-sensitive substring of the title. Otherwise the plain title is set.
        if(hasText(keyword) && item.title.indexOf(keyword)!=-1){
            bookNameTv.highlightText(
                    item.title,
                    keyword,
                    textColorRes = R.color.tsj_colorPrimary
            )
        }else{
            bookNameTv.text = item.title
        }
        val authorTv = holder.getView<TextView>(R.id.author_tv)
        authorTv.text = item.author_nickname
        authorTv.setTextColor(authorTv.context.resources.getColor(if(item.isSelected) R.color.text_color_gray2 else R.color.text_color_title))
        holder.getView<TextView>(R.id.add_relation).apply {
            // The button's selected state is the inverse of the item's. An unlinked book shows an
            // active "+关联", and a linked one shows "已关联".
            isSelected = !item.isSelected
            text = if(item.isSelected) "已关联" else  "+关联"
        }

        holder.getView<TextView>(R.id.source_tv).apply {
            // The source line joins source, second type, word count and process names with " · "
            // separators.
            text = "${item.source_name} · ${item.second_type_name} · ${item.word_number_name}· ${item.process_name}"
            setTextColor(this.context.resources.getColor(if(item.isSelected) R.color.text_color_gray2 else R.color.text_color_title))
        }
    }
}
