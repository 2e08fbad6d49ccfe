/*
 * Binds one entry of a book ranking: cover, title, halved star score, author and source line, and
 * an info text. Each row also shows an optional featured comment taken from `score_data`. The
 * badge for the rank is chosen from the holder's layout position. Whether the comment block is
 * shown also decides the divider's top margin. Both decisions pass through `BooleanExt` values,
 * `Some` and `Otherwise`, and the `when` blocks that follow act on the `Otherwise` case.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.BooleanExt
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.TopItemBean
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.willy.ratingbar.BaseRatingBar

/**
 * @ Description: 排行榜
 *
 */
@Deprecated("")
class TopRankAdapter(list: MutableList<TopItemBean>) :
    PagedQuickAdapter<TopItemBean>(R.layout.item_top_layout, list) {

    override fun convert(holder: BaseViewHolder, item: TopItemBean) {

        GlideApp.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.cover_iv))
        holder.setText(R.id.book_name_tv, item.title)
        holder.setText(R.id.score_tv, item.score)
        holder.getView<TextView>(R.id.rank_tv).apply {
            // The position is 0-based while the shown rank is 1-based: position 0 shows "1" with
            // the first badge, position 1 shows the second badge, position 2 the third, and any
            // later position the shared badge.
            text = (holder.layoutPosition + 1).toString()
            setBackgroundResource(
                when (holder.layoutPosition) {
                    0 -> R.mipmap.top_one_icon
                    1 -> R.mipmap.top_two_icon
                    2 -> R.mipmap.top_three_icon
                    else -> R.mipmap.top_other_icon

                }
            )

        }
        // For example, a score of 9 gives a rating of 4.5.
        holder.getView<BaseRatingBar>(R.id.score_star_arb).rating = item.score.toFloat() / 2
        holder.setText(R.id.number_tv, "${item.score_people_number}人评分")
        holder.setText(R.id.author_number_tv, "${item.author_nickname} · ${item.source_name}")
        holder.setText(
            R.id.source_tv,
            "${item.second_type_name} · ${item.word_number_name} · ${item.process_name}"
        )
        holder.getView<TextView>(R.id.info_tv).apply {
            visibility = View.VISIBLE
            text = item.info
        }
        // A null `score_data` hides the whole comment area.
        val hideComment = item.score_data == null
        holder.setGone(R.id.score_cl, hideComment)
        val dividerView = holder.getView<View>(R.id.divider_view)
        // This is `Otherwise` when the comment is hidden. When the comment is shown, the block
        // below fills it and yields `Some`.
        val commentExt: BooleanExt<*> = if (hideComment) Otherwise else {
            // With a comment shown, the divider's top margin is set to 0.
            val noMargin = 0.dp
            dividerView.layoutParams = (dividerView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = noMargin
            }
            holder.setText(R.id.time_tv, item.score_data?.create_time)
            GlideApp.with(context).load(item.score_data?.user?.avatar)
                .into(holder.getView<ImageView>(R.id.avatar_civ))
            holder.setText(R.id.nickname_tv, item.score_data?.user?.nickname)
            holder.setText(R.id.level_tv, item.score_data?.user?.user_exp_level_name)
            holder.getView<FormatContentView>(R.id.content_tv)
                .setFormatContent(item.score_data?.content ?: "")
            holder.getView<TextView>(R.id.like_number_tv).apply {
                text = item.score_data?.like_number.toString()
                isSelected = item.score_data?.is_like == true
            }
            val scoreArb = holder.getView<BaseRatingBar>(R.id.score_arb)
            // A comment score of exactly 0 hides its stars and yields `Some`; any other score
            // falls through to `Otherwise`.
            val scoreExt: BooleanExt<*> = if (item.score_data?.score == 0) {
                scoreArb.visibility = View.GONE
                Some(Unit)
            } else Otherwise
            when (scoreExt) {
                is Otherwise -> {
                    scoreArb.apply {
                        // A null score gives a rating of 0; otherwise the score is halved, so 6
                        // gives 3.0.
                        rating = (item.score_data?.score?.div(2F)) ?: 0F
                        visibility = View.VISIBLE
                    }
                }
                is Some -> scoreExt.data
            }
            holder.setText(R.id.reply_number_tv, item.score_data?.reply_number.toString())
            Some(holder.getView<TextView>(R.id.coll_number_tv).apply {
                text =item.score_data?.coll_number.toString()
                isSelected = item.score_data?.is_coll  == true
            })
        }
        // Only the hidden-comment case writes a 17dp top margin on the divider. This replaces the
        // 0 margin that a recycled row may have kept from an item that had a comment.
        when (commentExt) {
            is Otherwise -> {
                val commentMargin = 17.dp
                dividerView.layoutParams = (dividerView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = commentMargin
                }
            }
            is Some -> commentExt.data
        }

    }
}
