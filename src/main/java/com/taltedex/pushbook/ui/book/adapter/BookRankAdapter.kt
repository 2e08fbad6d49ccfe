/*
 * Binds ranked book rows: each BookBean fills the cover, title, author and source, a type,
 * word-count and progress line, the score, and a rank badge numbered from the row's layout
 * position. The view holder inflates its own binding. onBindViewHolder rewrites every view it
 * touches on each bind, so a recycled holder never keeps an earlier book.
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
import com.taltedex.pushbook.databinding.ItemBookLargeBinding
import com.taltedex.pushbook.ui.book.model.BookBean

class BookRankAdapter : BaseQuickLoadMoreAdapter<BookBean, BookRankAdapter.BookRankViewHolder>() {

    /**
     * Inflating with attachToRoot false leaves RecyclerView to attach the item view itself.
     */
    class BookRankViewHolder(
        parent: ViewGroup,
        val binding: ItemBookLargeBinding = ItemBookLargeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BookRankViewHolder {
        return BookRankViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: BookRankViewHolder, position: Int, item: BookBean?
    ) {
        val binding = holder.binding
        GlideApp.with(context).load(item?.cover)
            .error(R.mipmap.bg_empty_book_thumb)
            .into(binding.ivBookThumb)
        binding.tvBookName.setText(item?.title)
        binding.tvBookAnchor.setText("${item?.author_nickname}·${item?.source_name}")
        binding.tvBookType.setText("${item?.second_type_name}·${item?.word_number}·${item?.process_name}")
        binding.tvBookScore.setText(item?.score)
        binding.tvBookScoreNum.setText("(${item?.score_people_number}人评分)")

        val tvRank = binding.tvRank
        // The badge is forced visible because BookWithScoreAdapter shares this item layout and
        // never touches tvRank.
        tvRank.visibility = View.VISIBLE
        tvRank.text = "${holder.layoutPosition + 1}"
        // Each branch sets a background, so a recycled holder never keeps another row's badge. For
        // example, layoutPosition 0 shows "1" on the first icon, and layoutPosition 3 shows "4" on
        // the shared other icon.
        when (holder.layoutPosition) {
            0 -> tvRank.setBackgroundResource(R.mipmap.top_one_icon)
            1 -> tvRank.setBackgroundResource(R.mipmap.top_two_icon)
            2 -> tvRank.setBackgroundResource(R.mipmap.top_three_icon)
            else -> tvRank.setBackgroundResource(R.mipmap.top_other_icon)
        }
    }
}
