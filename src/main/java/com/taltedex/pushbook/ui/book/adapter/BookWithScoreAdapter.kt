/*
 * Binds book rows with the same ItemBookLargeBinding layout as the rank list, but without a rank
 * badge, so tvRank keeps whatever visibility the layout gives it. Each bind rewrites the cover and
 * all text, so recycled holders never show the previous book.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ItemBookLargeBinding
import com.taltedex.pushbook.ui.book.model.BookBean

class BookWithScoreAdapter :
    BaseQuickLoadMoreAdapter<BookBean, BookWithScoreAdapter.BookWithScoreViewHolder>() {

    class BookWithScoreViewHolder(
        parent: ViewGroup,
        val binding: ItemBookLargeBinding = ItemBookLargeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BookWithScoreViewHolder {
        return BookWithScoreViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: BookWithScoreViewHolder, position: Int, item: BookBean?
    ) {
        val binding = holder.binding
        // Glide treats a null cover as a failed load, so the error thumbnail shows instead.
        GlideApp.with(context).load(item?.cover)
            .error(R.mipmap.bg_empty_book_thumb)
            .into(binding.ivBookThumb)
        binding.tvBookName.setText(item?.title)
        binding.tvBookAnchor.setText("${item?.author_nickname}·${item?.source_name}")
        // The word count is inserted raw here, while BookZoneAdapter shortens it through
        // BookStringUtils.
        binding.tvBookType.setText("${item?.second_type_name}·${item?.word_number}·${item?.process_name}")
        binding.tvBookScore.setText(item?.score)
        // score_people_number is wrapped in parentheses and followed by a fixed suffix.
        binding.tvBookScoreNum.setText("(${item?.score_people_number}人评分)")
    }
}
