/*
 * Binds one row of the user's own book reviews: post time, star rating, like, reply and collect
 * counts with their selected states, and the formatted review text. The book block in the layout
 * is hidden on every row.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.widget.TextView
import androidx.core.view.isGone
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.willy.ratingbar.BaseRatingBar

class MyPostBookReviewAdapter :
    PagedQuickAdapter<BookReviewItemBean>(R.layout.item_mypost_bookreview_list) {
    override fun convert(
        holder: BaseViewHolder,
        item: BookReviewItemBean
    ) {
        holder.setText(R.id.time_tv, item.create_time)
        holder.getView<BaseRatingBar>(R.id.score_star_top_arb).apply {
            // A score of zero or less hides the stars; otherwise the score is halved, so 7 shows
            // three and a half stars.
            isGone = item.score <= 0
            rating = item.score / 2.0f
        }
        val likeNumberTv = holder.getView<TextView>(R.id.like_number_tv)
        likeNumberTv.text = item.like_number.toString()
        // Selected marks the like counter when the user has liked the review; collect below works
        // the same way.
        likeNumberTv.isSelected = item.is_like
        holder.setText(R.id.reply_number_tv, item.reply_number.toString())
        holder.getView<TextView>(R.id.coll_number_tv).apply {
            text = item.coll_number.toString()
            isSelected = item.is_coll
        }

        holder.getView<FormatContentView>(R.id.content_tv).apply {
            // Format type 1 is set on each bind before the content is laid out.
            setFormatType(1)
            bindContent(item.content)
        }

        // Passing true hides the book block for every item.
        holder.setGone(R.id.book_qmuicl, true)

    }

}
