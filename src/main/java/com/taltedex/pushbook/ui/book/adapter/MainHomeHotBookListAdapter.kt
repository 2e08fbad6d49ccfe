/*
 * Binds hot-book cells showing the cover, title, score and author nickname from each BookBean. The
 * holder inflates its binding against the parent without attaching it. onBindViewHolder rewrites
 * every shown field on each bind, so recycled cells take the new book's values.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ItemMainHomeHotBookListBinding
import com.taltedex.pushbook.ui.book.model.BookBean

class MainHomeHotBookListAdapter: BaseQuickAdapter<BookBean, MainHomeHotBookListAdapter.MainHomeHotBookListViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MainHomeHotBookListViewHolder {
        return MainHomeHotBookListViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: MainHomeHotBookListViewHolder,
        position: Int,
        item: BookBean?
    ) {
        val binding = holder.binding
        // Only an error image is set, so no placeholder shows while the cover loads, and a null
        // cover falls to the error image.
        GlideApp.with(context).load(item?.cover)
            .error(R.mipmap.bg_empty_book_thumb)
            .into(binding.thumbView)
        binding.nameView.setText(item?.title)
        binding.scoreView.setText(item?.score)
        // Only the author's nickname is shown here, without the source name that the larger book
        // rows add.
        binding.anchorView.setText(item?.author_nickname)
    }

    class MainHomeHotBookListViewHolder(parent: ViewGroup, val binding: ItemMainHomeHotBookListBinding = ItemMainHomeHotBookListBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
