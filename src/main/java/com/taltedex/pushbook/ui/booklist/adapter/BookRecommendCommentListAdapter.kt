/*
 * Binds rows of book recommendation comments, each pairing the commenter's avatar, name, level,
 * time, star rating, expandable text and like, collect and reply counts with the recommended
 * book's cover, details and score. layoutVariant picks the row layout once, in onCreateViewHolder.
 * The holder looks up its views by id when it is created, and onBindViewHolder copies one item
 * into them on each bind.
 */
package com.taltedex.pushbook.ui.booklist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ms.square.android.expandabletextview.ExpandableTextView
import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutBookBaseBinding
import com.taltedex.pushbook.databinding.LayoutBookWithScoreBinding
import com.taltedex.pushbook.ui.booklist.model.BookRecommendCommentItemBean
import com.taltedex.pushbook.ui.widget.RatingBar

class BookRecommendCommentListAdapter(val layoutVariant: Int = 0) : BaseQuickLoadMoreAdapter<BookRecommendCommentItemBean, BookRecommendCommentListAdapter.CommentViewHolder>() {
    override fun onBindViewHolder(
        holder: CommentViewHolder,
        i: Int,
        bean: BookRecommendCommentItemBean?
    ) {
        with(holder){
            GlideApp.with(context).load(bean?.user?.avatar).into(avatarView)
            nameView.text = bean?.user?.nickname
            timeView.text = bean?.create_time
            // The score is halved with integer division, so 7 gives 3 stars and 10 gives 5; a null
            // score gives 0, and a layout without rating_bar skips this call.
            ratingBar?.setStarNumber((bean?.score?:0)/2)
            levelView.text = bean?.user?.user_exp_level_name
            contentView.text = bean?.content
            // A missing flag counts as not selected.
            likeView.isSelected = bean?.is_like?:false
            likeView.text = bean?.like_number.toString()
            collectView.isSelected = bean?.is_coll?:false
            collectView.text = bean?.coll_number.toString()
            commentView.text = bean?.reply_number.toString()
        }
        //--------------书籍信息--------------
        with(holder.scoreBinding){
            bookScoreTv.text = bean?.book?.score
            bookScoreNumTv.text = context.getString(
                R.string.format_book_score,
                bean?.book?.score_people_number ?:0
            )
        }
        // The book block fills the same fields as BookListDetailAdapter, reading through
        // bean?.book so that a missing book gives null values instead of failing.
        with(holder.baseBinding) {
            GlideApp.with(context)
                .load(
                    bean?.book?.cover).into(
                    this.thumbnail)
            this.bookName.text = bean?.book?.title
            this.bookAnchor.text = context.getString(
                R.string.format_book_base_anchor_source,
                bean?.book?.author_nickname,
                bean?.book?.source_name
            )
            this.bookType.text = context.getString(
                R.string.format_book_base_type_word_process,
                bean?.book?.second_type_name,
                bean?.book?.word_number_name,
                bean?.book?.process_name
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        viewGroup: ViewGroup,
        i: Int
    ): CommentViewHolder {
        // A layoutVariant of 0 selects item_book_recommend_comment; any other value selects
        // item_book_recommend_comment2.
        val view = if(layoutVariant == 0){
            LayoutInflater.from(context).inflate(R.layout.item_book_recommend_comment,viewGroup,false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_book_recommend_comment2,viewGroup,false)

        }
        return CommentViewHolder(view)
    }

    /**
     * This is an inner class, so each holder keeps a reference to the adapter. Views are found
     * once per holder rather than once per bind, and ratingBar is the only view typed as nullable,
     * so a layout may leave out rating_bar.
     */
    inner class CommentViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val nameView:TextView = itemView.findViewById(R.id.tv_user_name)
        val avatarView:ImageView = itemView.findViewById(R.id.iv_user_avatar)
        val timeView:TextView = itemView.findViewById(R.id.tv_time)
        val ratingBar:RatingBar? = itemView.findViewById(R.id.rating_bar)
        val levelView:TextView = itemView.findViewById(R.id.tv_user_level)
        val contentView:ExpandableTextView = itemView.findViewById(R.id.expand_text_view)
        val likeView:TextView = itemView.findViewById(R.id.tv_interact_like)
        val collectView:TextView = itemView.findViewById(R.id.tv_interact_collect)
        val commentView:TextView = itemView.findViewById(R.id.tv_interact_comment)
        /**
         * Both bindings search the whole row view, so their ids must be present in whichever
         * comment layout was inflated.
         */
        val scoreBinding = LayoutBookWithScoreBinding.bind(itemView)
        val baseBinding = LayoutBookBaseBinding.bind(itemView)
    }
}
