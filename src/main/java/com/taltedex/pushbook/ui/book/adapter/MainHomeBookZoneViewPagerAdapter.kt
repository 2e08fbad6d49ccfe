/*
 * Each item of this adapter is a List<BookBean> that feeds a nested BookZoneAdapter inside the
 * item's RecyclerView. onCreateViewHolder builds the nested adapter and its click handler once per
 * holder. onBindViewHolder only swaps in the item's list and sets displayMode, so recycled holders
 * reuse the same inner adapter.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.taltedex.pushbook.databinding.ItemMainHomeBookZoneViewPagerBinding
import com.taltedex.pushbook.ui.book.activity.NovelDetailsActivity
import com.taltedex.pushbook.ui.book.model.BookBean

class MainHomeBookZoneViewPagerAdapter :
    BaseQuickAdapter<List<BookBean>, MainHomeBookZoneViewPagerAdapter.MainHomeBookZoneViewPagerViewHolder>() {
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): MainHomeBookZoneViewPagerViewHolder {
        val holder = MainHomeBookZoneViewPagerViewHolder(parent)
        holder.binding.recyclerView.run {
            val bookZoneAdapter = BookZoneAdapter()
            // A click opens NovelDetailsActivity with the row's book_id under the "bookId" extra;
            // if the item is null, nothing starts.
            bookZoneAdapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent(context, NovelDetailsActivity::class.java)
                val item = adapter.getItem(position) as BookBean?
                if (item != null) {
                    context.startActivity(intent.putExtra("bookId", item.book_id))
                }
            }
            adapter = bookZoneAdapter
            // Nested scrolling is switched off for the inner list.
            isNestedScrollingEnabled = false
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: MainHomeBookZoneViewPagerViewHolder, position: Int, item: List<BookBean>?
    ) {
        // This cast relies on onCreateViewHolder having installed a BookZoneAdapter on this
        // holder.
        val adapter = holder.binding.recyclerView.adapter as BookZoneAdapter
        adapter.submitList(item)
        // Position 2, the third item, gets mode 3, which shows the first-subscribe line; every
        // other position gets mode 1.
        adapter.displayMode = if (position == 2) 3 else 1
    }

    class MainHomeBookZoneViewPagerViewHolder(
        parent: ViewGroup,
        val binding: ItemMainHomeBookZoneViewPagerBinding = ItemMainHomeBookZoneViewPagerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
