/*
 * Binds one recommended book row on the shelf screen: cover, title, a combined author, category
 * and length line, blurb, tags and score. The score drives both a text label and a star bar, and
 * the add button reflects whether the book is already on the shelf.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.widget.Button
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.ShelfBean
import com.taltedex.pushbook.ui.widget.TagListView
import com.willy.ratingbar.BaseRatingBar

/**
 * 书架 - 推荐
 */
class ShelfRecommendAdapter :
    PagedQuickAdapter<ShelfBean>(R.layout.item_shelf_recommend_list) {
    override fun convert(
        holder: BaseViewHolder,
        item: ShelfBean
    ) {
        GlideApp.with(context).load(item.cover)
            .into(holder.getView<ImageView>(R.id.cover_ifv))
        holder.setText(R.id.title_tv, item.title)
        // Joins three fields with " · ", e.g. author, category and word-count name.
        holder.setText(
            R.id.book_state_tv,
            "${item.author_nickname} · ${item.second_type_name} · ${item.word_number_name}"
        )

        holder.setText(R.id.info_tv, item.info)
        // setText returns the holder, which lets the tag list be fetched in the same chain.
        holder.setText(R.id.score_tv, item.score)
            .getView<TagListView>(R.id.tag_tlv).setTags(item.tag)

        // The score is halved for the star bar, so a score of 8 shows four stars.
        holder.getView<BaseRatingBar>(R.id.score_star_arb)
            .rating = item.score.toFloat() / 2.0f

        holder.getView<Button>(R.id.add_btn).apply {
            // The button is selected only when the book is not yet on the shelf, and its label
            // switches to match.
            isSelected = !item.is_shelf
            text = if (item.is_shelf) "已加入书架" else "加入书架"
        }

    }
}
