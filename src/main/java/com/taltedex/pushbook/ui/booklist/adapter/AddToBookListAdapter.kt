/*
 * Binds book search results for adding to a book list. Each row shows the cover, an author/source
 * line, a type/word-count/progress line, and the title with any occurrence of keyword highlighted.
 * The add button's selected state mirrors is_add_booklist. Each view holder inflates the add-item
 * layout and binds the shared book layout onto the same root, so both bindings address one view
 * tree.
 */
package com.taltedex.pushbook.ui.booklist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter
import com.taltedex.baselib.ext.hasText
import com.taltedex.baselib.ext.setHighlightText
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ItemBookListAddBinding
import com.taltedex.pushbook.databinding.LayoutBookBaseBinding
import com.taltedex.pushbook.ui.book.model.BookBean

class AddToBookListAdapter : BaseQuickLoadMoreAdapter<BookBean, AddToBookListAdapter.AddBookViewHolder>() {
    // 搜索关键字，书名中匹配的部分会高亮显示
    var keyword: String = ""


    override fun onBindViewHolder(
        holder: AddBookViewHolder, position: Int, item: BookBean?
    ) {
        val binding = holder.bookBinding
        //封面
        GlideApp.with(context).load(item?.cover).into(binding.thumbnail)
        binding.bookAnchor.text = context.getString(
            R.string.format_book_base_anchor_source,
            item?.author_nickname,
            item?.source_name
        )
        binding.bookType.text = context.getString(
            R.string.format_book_base_type_word_process,
            item?.second_type_name,
            item?.word_number_name,
            item?.process_name
        )
        if (keyword.hasText()) {
            // match is true only when the item exists and its title does not contain the keyword,
            // and that case takes the plain-text branch. For example, keyword 龙 and title 龙族 give
            // indexOf 0, so match is false and the title is highlighted. A null item or a null
            // title also makes match false and reaches setHighlightText.
            val match = item != null && item.title?.indexOf(keyword) == -1
            if (match) {
                binding.bookName.text = item?.title
            } else {
                binding.bookName.setHighlightText(item?.title, keyword, colorRes = R.color.tsj_colorPrimary)
            }
        } else {
            binding.bookName.text = item?.title
        }
        holder.addBinding.addButton.isSelected = item?.is_add_booklist == true
    }


    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): AddBookViewHolder {
        return AddBookViewHolder(parent)
    }

    class AddBookViewHolder(
        parent: ViewGroup,
        val addBinding: ItemBookListAddBinding = ItemBookListAddBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(addBinding.root) {
        val bookBinding = LayoutBookBaseBinding.bind(addBinding.root)
    }
}
