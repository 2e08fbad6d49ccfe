/*
 * Binds one mention notification into the shared message-list row layout. convert first fills the
 * header (sender avatar with frame, nickname and time), hides the like and reply counters, sets a
 * fixed action label and resets the optional blocks. It then branches on target_type to fill the
 * main content, the quoted reply block, the book and chapter names or the book-list cover. Because
 * rows are recycled, each branch builds on the reset done just before the when block rather than
 * on whatever a previous item left in the views.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.SmallBookListCoverView

class MessageATListAdapter :
    PagedQuickAdapter<MessageLikeItemBean>(R.layout.item_common_message_list) {
    override fun convert(holder: BaseViewHolder, item: MessageLikeItemBean) {
        holder.getView<CustomAvatarView>(R.id.avatar_civ)
            .setAvatarAndFrame(item.userBean.avatar, item.userBean.avatar_frame_image, item.userBean.user_id)
        holder.setText(R.id.nickname_tv, item.userBean.nickname)
        holder.setText(R.id.time_tv, item.create_time)
        // Mention rows never show counters, so both are hidden on every bind, whatever the
        // target_type.
        holder.setGone(R.id.like_count_tv, true)
        holder.setGone(R.id.reply_count_tv, true)

        holder.setText(R.id.operate_tv, "提到了我")

        // Optional blocks start from a default state on every bind, and each branch adjusts them.
        holder.setGone(R.id.reply_cl, false)
        // The book branches make reply_title invisible, so it has to be turned back on here;
        // otherwise a recycled row would keep the title hidden for the other types.
        holder.setVisible(R.id.reply_title, true)
        holder.setGone(R.id.content_fcv, false)
        holder.setGone(R.id.book_name_tv, true)
        holder.setGone(R.id.chapter_name_tv, true)
        holder.setGone(R.id.booklist_cover_view, true)

        // A target_type that matches no branch gets only the header fields and defaults set above.
        when (item.target_type) {
            "book_segment_post" -> {
                // The quoted block is hidden first and reopened below only when the post has a
                // reply_post, so a post without one shows no quote left over from an earlier bind.
                holder.setGone(R.id.reply_cl, true)
                holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.post.content)
                holder.setVisible(R.id.book_name_tv, true)
                // BaseViewHolder.setVisible(false) makes the title INVISIBLE rather than GONE, so
                // it keeps its space in the reply block while only the quoted content shows.
                holder.setVisible(R.id.reply_title, false)
                holder.setText(R.id.book_name_tv, "《${item.book.title}》")
                if (item.post.reply_post != null) {
                    holder.setGone(R.id.reply_cl, false)
                    holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(item.post.reply_post.content)
                }
                // The chapter name is set directly on the TextView, which overrides the gone
                // default from the reset above.
                holder.getView<TextView>(R.id.chapter_name_tv).apply {
                    text = item.chapter.title
                    visibility = View.VISIBLE
                }
            }
            "book_chapter_post" -> {
                // This branch binds exactly like book_segment_post: the quote stays hidden unless
                // reply_post exists, the book title is wrapped in 《》 brackets and the chapter name
                // is shown.
                holder.setGone(R.id.reply_cl, true)
                holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.post.content)
                holder.setVisible(R.id.book_name_tv, true)
                holder.setVisible(R.id.reply_title, false)
                holder.setText(R.id.book_name_tv, "《${item.book.title}》")
                if (item.post.reply_post != null) {
                    holder.setGone(R.id.reply_cl, false)
                    holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(item.post.reply_post.content)
                }
                holder.getView<TextView>(R.id.chapter_name_tv).apply {
                    text = item.chapter.title
                    visibility = View.VISIBLE
                }
            }
            "score" -> {
                // Ratings have no quoted block, and both the text and the book title come from
                // score_data rather than from post or book.
                holder.setGone(R.id.reply_cl, true)
                holder.setText(R.id.book_name_tv, "《${item.score_data.book.title}》")
                holder.setVisible(R.id.book_name_tv, true)
                holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.score_data.content)
            }
            "score_post" -> {
                holder.setGone(R.id.reply_cl, true)
                holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(
                    if (item.target_type == "score_post") item.post.content else item.score_data.content
                )
                holder.setVisible(R.id.book_name_tv, true)
                holder.setText(R.id.book_name_tv, "《${item.score_data.book.title}》")
                // Unlike the book branches, this quote keeps reply_title visible and prefixes it
                // with the replied user's nickname and a colon; for example, the nickname reader
                // yields reader:.
                if (item.post.reply_post != null) {
                    holder.setGone(R.id.reply_cl, false)
                    holder.setText(R.id.reply_title, item.post.reply_post.user.nickname + ":")
                    holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(item.post.reply_post.content)
                }
            }
            "booklist_post", "booklist" -> {
                // booklist_post and plain booklist share one layout. For booklist_post, the
                // mention's own post text is shown. For booklist, content_fcv is hidden and also
                // cleared to an empty string, so no text from a recycled row lingers.
                val isBookListPost = item.target_type == "booklist_post"
                holder.getView<FormatContentView>(R.id.content_fcv).apply {
                    visibility = if (isBookListPost) View.VISIBLE else View.GONE
                    setFormatContent(if (isBookListPost) item.post.content else "")
                }
                holder.setText(R.id.reply_title, item.booklist.title)

                // The cover view is gone by default and is shown only in this branch, filled with
                // the list's images; the reply block, visible by default, carries the list title
                // and info.
                holder.getView<SmallBookListCoverView>(R.id.booklist_cover_view)
                    .apply {
                        visibility = View.VISIBLE
                        setCoverImages(item.booklist.image)
                    }
                holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(
                    item.booklist.info
                )

            }
            "thread_post", "thread" -> {
                // This follows the book-list pattern without a cover: thread_post shows the post
                // text, thread hides and clears it, and the reply block shows the thread title and
                // info.
                val isThreadPost = item.target_type == "thread_post"
                holder.getView<FormatContentView>(R.id.content_fcv).apply {
                    visibility = if (isThreadPost) View.VISIBLE else View.GONE
                    setFormatContent(if (isThreadPost) item.post.content else "")
                }
                holder.setText(R.id.reply_title, item.thread.title)
                holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(
                    item.thread.info
                )

            }
            "article_post" -> {
                // Article mentions keep the default layout, with the post text on top and the
                // article title and info in the reply block.
                holder.getView<FormatContentView>(R.id.content_fcv)
                    .setFormatContent(item.post.content)
                holder.setText(R.id.reply_title, item.article.title)
                holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(
                    item.article.info
                )

            }
            "column_article_post" -> {
                // This binds identically to article_post and also reads item.article.
                holder.getView<FormatContentView>(R.id.content_fcv)
                    .setFormatContent(item.post.content)
                holder.setText(R.id.reply_title, item.article.title)
                holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(
                    item.article.info
                )

            }
            "special_post" -> {
                holder.getView<FormatContentView>(R.id.content_fcv)
                    .setFormatContent(item.post.content)
                // Same shape as the article branches, but the title and info come from
                // item.special.
                holder.setText(R.id.reply_title, item.special.title)
                holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(
                    item.special.info
                )

            }

        }


    }


}
