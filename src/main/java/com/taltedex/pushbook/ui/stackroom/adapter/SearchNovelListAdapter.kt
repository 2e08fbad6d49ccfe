/*
 * Binds paged novel search results: cover, title, rating figures, a type/word-count/progress
 * summary, author and source, and tags. When the book carries score_data, the row also shows a
 * block with that user's rating and review counters. A book already added to a book list gets a
 * gray title. searchKeyword is set by the caller and read on every bind, and it highlights the
 * title when it matches.
 */
package com.taltedex.pushbook.ui.stackroom.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.hasText
import com.taltedex.baselib.ext.highlight
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.TagListView
import com.willy.ratingbar.BaseRatingBar

class SearchNovelListAdapter :
    PagedQuickAdapter<BookBean>(R.layout.item_search_novel_list) {

    //搜索的关键字
    var searchKeyword = ""
    override fun convert(holder: BaseViewHolder, item: BookBean) {
        // The divider and the add button are hidden in every row of this list.
        holder.setGone(R.id.divider_view, true)
        holder.setGone(R.id.add_icon_ibtn, true)
        GlideApp.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.cover_ifv))
        val titleTv = holder.getView<TextView>(R.id.booklist_title_tv)
        // The colour falls back to the title colour on each bind, so a recycled row never keeps
        // the gray of an added book.
        var color = R.color.text_color_title
        if (item.is_add_booklist) {
            color = R.color.text_color_gray2
        }
        titleTv.setTextColor(
            context.resources.getColor(color)
        )
        // Highlighting needs a non-empty keyword that occurs in the title, using a case-sensitive
        // match.
        if (searchKeyword.hasText()
            && item.title.indexOf(searchKeyword) != -1
        ) {
            titleTv.highlight(item.title, searchKeyword, colorRes = R.color.tsj_colorPrimary)
        } else {
            titleTv.text = item.title
        }
        holder.setText(R.id.people_number_tv, "${item.score_people_number}人评分")
        holder.setText(R.id.score_tv, item.score)
        holder.setText(
            R.id.book_info_tv,
            "${item.second_type_name} · ${item.word_number_name} · ${item.process_name}"
        )
        holder.setText(R.id.book_source_type_tv, "${item.author_nickname} · ${item.source_name}")
        holder.getView<TagListView>(R.id.taglistview).setTags(item.tag)
        // Without score_data the entire score block is hidden, as in the else branch below.
        if (item.score_data != null) {
            holder.setText(R.id.nickname_tv, item.score_data.user.nickname + ":")
            holder.setGone(R.id.score_cl, false)
            //已经评分了,显示他的评论
            if (item.score_data.score == 0) {
                holder.setGone(R.id.score_star_top_arb, true)
                holder.setText(R.id.title_tv, "暂未评分")
            } else {
                holder.setText(R.id.title_tv, "评分")
                val scoreStar = holder.getView<BaseRatingBar>(R.id.score_star_top_arb)
                // The star bar is made visible again because a recycled row may have hidden it in
                // the zero-score branch.
                scoreStar.visibility = View.VISIBLE
                // The score is halved for the star bar. For example, a score of 7 shows 3.5 stars.
                scoreStar.setRating(item.score_data.score / 2f)
            }
            val contentTv = holder.getView<FormatContentView>(R.id.content_tv)
            contentTv.bindContent(
                item.score_data.content
            )
            val likeNumberTv = holder.getView<TextView>(R.id.like_number_tv)
            // Selected state marks whether the like or collect applies to the current user, and
            // the number shows the count.
            likeNumberTv.isSelected = item.score_data.is_like
            likeNumberTv.text = item.score_data.like_number.toString()
            holder.getView<TextView>(R.id.reply_number_tv)
                .text = item.score_data.reply_number.toString()
            val collNumberTv = holder.getView<TextView>(R.id.coll_number_tv)
            collNumberTv.isSelected = item.score_data.is_coll
            collNumberTv.text = item.score_data.coll_number.toString()
        } else {
            //没有评分的时候隐藏评论数据区域
            holder.setGone(R.id.score_cl,true)
        }

    }
}
