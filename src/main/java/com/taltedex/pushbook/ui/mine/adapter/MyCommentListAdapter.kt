/*
 * Binds one row of the user's own comments: the comment text, an optional quoted parent, a preview
 * of the item commented on, images, time and counts. convert first fills content_fcv, then sets
 * the divider and extra-view defaults. A when on obj_type then fills the item preview only when
 * the comment is not a reply. After the when, any reply_post is written into reply_content_fcv
 * again, so a reply row always ends up showing the quoted post, whichever branch ran.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.isNotEmpty
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.CommentItemBean
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.GrideImageView
import com.taltedex.pushbook.ui.widget.SmallBookListCoverView

class MyCommentListAdapter : PagedQuickAdapter<CommentItemBean>(R.layout.item_my_comment_list) {


    override fun convert(holder: BaseViewHolder, item: CommentItemBean) {
        val content_fcv = holder.getView<FormatContentView>(R.id.content_fcv)
        // When reply_user is set, the text is shown as a reply to that user, passing the nickname
        // with a trailing colon, the user id and a prefix; otherwise the plain content is shown.
        if (item.reply_user != null) {
            content_fcv.setReplyContent(item.content, "${item.reply_user.nickname}:", item.reply_user.user_id, "回复 ")
        } else {
            content_fcv.setContent(item.content)
        }
        val reply_content_fcv = holder.getView<FormatContentView>(R.id.reply_content_fcv)
        //如果是楼中楼
        val hasReply = item.reply_post != null
        // divider_view2 starts gone and is shown only for a reply under a chapter or segment
        // comment. For example, reply_post set with obj_type book_chapter shows it, while the same
        // with thread keeps it hidden.
        holder.setGone(R.id.divider_view2, true)
        if (hasReply) {
            reply_content_fcv.visibility = View.VISIBLE
            holder.setGone(R.id.divider_view2, !(item.obj_type == "book_chapter" || item.obj_type == "book_segment"))

            reply_content_fcv.setContent(item.reply_post.content, "${item.reply_post.user.nickname}:", item.reply_post.user.user_id)
        } else {
            // Without a reply, chapter and segment rows have no parent preview, so
            // reply_content_fcv is hidden; every other type keeps it shown for the item summary
            // filled below.
            reply_content_fcv.visibility = if (item.obj_type == "book_chapter" || item.obj_type == "book_segment") {
                View.GONE
            } else {
                View.VISIBLE
            }
        }


        // divider_view shows only for non-replies, and the booklist, score and chapter branches
        // hide it again.
        holder.setGone(R.id.divider_view, hasReply)
        holder.setGone(R.id.booklist_cover_view, true)
        holder.setGone(R.id.chapter_tv, true)
        holder.setGone(R.id.segment_content_tv, true)
        when (item.obj_type) {
            "thread" -> {
                val title = holder.getView<TextView>(R.id.reply_title)
                title.visibility = if (hasReply) View.GONE else View.VISIBLE

                // Titles and summaries are written only for non-replies, because on a reply row
                // reply_content_fcv holds the quoted post instead.
                if (!hasReply) {
                    title.text = item.thread.title
                    reply_content_fcv.setContent(item.thread.info)
                }
            }

            "booklist" -> {
                val cover_view = holder.getView<SmallBookListCoverView>(R.id.booklist_cover_view)
                cover_view.visibility =  if (!hasReply)  View.VISIBLE else View.GONE
                holder.setGone(R.id.divider_view, true)

                val title = holder.getView<TextView>(R.id.reply_title)
                title.visibility = if (!hasReply) View.VISIBLE else View.GONE
                if (!hasReply) {
                    title.text = item.booklist.title
                    reply_content_fcv.setContent(item.booklist.info)
                    cover_view.setCover(item.booklist.image)
                }
            }

            "score" -> {
                holder.setGone(R.id.reply_title, true)
                holder.setGone(R.id.divider_view, true)
                // Score rows have no title, and when there is no reply the review text is shown
                // with its author's nickname as a prefix.
                if (!hasReply) reply_content_fcv.setContent(item.score_data.content, "${item.score_data.user.nickname}:", item.score_data.user.user_id)
            }

            "special" -> {
                val title = holder.getView<TextView>(R.id.reply_title)
                title.visibility = if (hasReply) View.GONE else View.VISIBLE
                if (!hasReply) {
                    title.text = item.special.title
                    reply_content_fcv.setContent(item.special.info)
                }
            }

            "article", "column_article" -> {
                val title = holder.getView<TextView>(R.id.reply_title)
                title.visibility = if (hasReply) View.GONE else View.VISIBLE
                if (!hasReply) {
                    title.text = item.article.title
                    reply_content_fcv.setContent(item.article.info)
                }
            }

            "book_chapter", "book_segment" -> {
                holder.setGone(R.id.reply_title, true)
                holder.setGone(R.id.divider_view, true)
                val chapter_tv = holder.getView<TextView>(R.id.chapter_tv)
                chapter_tv.visibility = View.VISIBLE
                chapter_tv.text = item.chapter.title
                val segment_content_tv = holder.getView<TextView>(R.id.segment_content_tv)
                // segment_content_tv shows only when segment_content is not empty, while
                // chapter_tv always shows the chapter title for these two types.
                segment_content_tv.visibility = if (item.segment_content.isNotEmpty()) View.VISIBLE else View.GONE
                segment_content_tv.text = item.segment_content
            }
        }

        if (item.reply_post != null) reply_content_fcv.setContent(item.reply_post.content, "${item.reply_post.user.nickname}:", item.reply_post.user.user_id)


        val image_giv = holder.getView<GrideImageView>(R.id.image_giv)
        // The image data is passed as a new mutable list built by toMutableList.
        image_giv.setImageData(item.image.toMutableList())
        holder.setText(R.id.time_tv, item.create_time)
        // Counts are shown in their plain toString form, with no abbreviation.
        holder.setText(R.id.like_count_tv, item.like_number.toString())
        holder.setText(R.id.reply_count_tv, item.reply_number.toString())
    }
}
