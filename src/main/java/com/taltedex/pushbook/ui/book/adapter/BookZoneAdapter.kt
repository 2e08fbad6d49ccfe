/*
 * Binds book-zone rows showing the cover, title, a combined author, source, type, word-count and
 * progress line, and an info text, plus an extra first-subscribe line that displayMode controls.
 * MainHomeBookZoneViewPagerAdapter sets displayMode for each of its items. The value is read on
 * every bind, so whatever is set when a row binds decides whether that row shows
 * firstSubscribeView.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ItemBookZoneBinding
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.utils.BookStringUtils

class BookZoneAdapter : BaseQuickLoadMoreAdapter<BookBean, BookZoneAdapter.BookZoneViewHolder>() {

    /**
     * 3：显示 firstSubscribeView
     * 其他：隐藏 firstSubscribeView
     */
    var displayMode = 1

    class BookZoneViewHolder(
        parent: ViewGroup,
        val binding: ItemBookZoneBinding = ItemBookZoneBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BookZoneViewHolder {
        return BookZoneViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: BookZoneViewHolder, position: Int, item: BookBean?
    ) {
        val binding = holder.binding
        // The placeholder and the error image are the same thumbnail, so the slot is never blank
        // while the cover loads or after a load fails.
        GlideApp.with(context).load(item?.cover)
            .placeholder(R.mipmap.bg_empty_book_thumb)
            .error(R.mipmap.bg_empty_book_thumb)
            .into(binding.thumbView)
        binding.nameView.setText(item?.title)

        // A null word_number is formatted as 0 rather than passed through as null.
        binding.typeView.setText(
            "${item?.author_nickname}·${item?.source_name}   " + "${item?.second_type_name}·${
                BookStringUtils.formatShortNumber(
                    item?.word_number ?: 0
                )
            }·${item?.process_name}"
        )
        binding.infoView.setText(item?.info)
        // Both branches set visibility, so a holder recycled from mode 3 does not keep showing the
        // line. For example, displayMode 1 hides it, and 3 shows first_subscribe.
        when (displayMode) {
            3 -> {
                binding.firstSubscribeView.visibility = View.VISIBLE
                binding.firstSubscribeView.text = item?.first_subscribe
            }

            else -> {
                binding.firstSubscribeView.visibility = View.GONE
            }
        }
    }
}
