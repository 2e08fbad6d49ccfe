/*
 * Binds one received-comment notification into the shared message-list row. convert fills the
 * sender header, the time, the like and reply counts and the comment text from item.target, and
 * hides the book name and the book-list cover. It then branches on target_type to choose the
 * action label and fill the quoted block. In the rating, book-list, thread and special branches,
 * isReply decides whether the quote shows the replied-to comment or the parent object.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.MessageCommentBean
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.SmallBookListCoverView

class MessageCommentListAdapter :
    PagedQuickAdapter<MessageCommentBean>(R.layout.item_common_message_list) {
    override fun convert(holder: BaseViewHolder, item: MessageCommentBean) {
        holder.getView<CustomAvatarView>(R.id.avatar_civ)
            .setAvatarAndFrame(item.sender.avatar, item.sender.avatar_frame_image, item.sender.user_id)
        holder.setText(R.id.nickname_tv, item.sender.nickname)
        // A comment_post_id of 0 marks a top-level comment and any other value a reply; for
        // example, 0 gives isReply false, so those branches quote the parent object.
        val isReply = item.target.comment_post_id != 0
        holder.setText(R.id.time_tv, item.create_time)
        // The counts are interpolated into strings so that the CharSequence overload of setText is
        // used; passing the Int directly would select the overload that treats it as a string
        // resource id.
        holder.setText(R.id.like_count_tv, "${item.target.like_number}")
        holder.setText(R.id.reply_count_tv, "${item.target.reply_number}")
        holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(
            item.target.content
        )
        // The book name and cover start hidden on each bind; only the two book branches, the
        // rating branch and a non-reply book list bring them back.
        holder.setGone(R.id.book_name_tv, true)
        holder.setGone(R.id.booklist_cover_view, true)
        when (item.target_type) {
            "book_segment_post" -> {
                // For chapter-level comments, the quote shows the replied post's text in gray, and
                // the reply block's formatted view shows the chapter title right-aligned in the
                // title color.
                val view = holder.getView<TextView>(R.id.reply_title)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.text_color_gray))
                view.text = item.target.reply_post.content
                // The first label is used when reply_post.post_id differs from comment_post_id and
                // the second when they match; for example, ids 5 and 5 pick the second.
                holder.setText(
                    R.id.operate_tv,
                    if (item.target.reply_post.post_id != item.target.comment_post_id) "评论了我的 评论" else "评论了我的 段评"
                )
                holder.getView<FormatContentView>(R.id.reply_content_fcv).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.text_color_title))
                    gravity = Gravity.RIGHT
                    setFormatContent(item.target.chapter.title)
                }
                holder.setVisible(R.id.book_name_tv, true)
                holder.setText(R.id.book_name_tv, "《${item.target.book.title}》")

            }
            "book_chapter_post" -> {
                // This is the same as book_segment_post except that the label chosen for matching
                // ids differs.
                val view = holder.getView<TextView>(R.id.reply_title)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.text_color_gray))
                view.text = item.target.reply_post.content
                holder.setText(
                    R.id.operate_tv,
                    if (item.target.reply_post.post_id != item.target.comment_post_id) "评论了我的 评论" else "评论了我的 章评"
                )
                holder.getView<FormatContentView>(R.id.reply_content_fcv).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.text_color_title))
                    gravity = Gravity.RIGHT
                    setFormatContent(item.target.chapter.title)
                }
                holder.setVisible(R.id.book_name_tv, true)
                holder.setText(R.id.book_name_tv, "《${item.target.book.title}》")

            }
            "score_post" -> {
                // The quote names either the replied comment's author or the rating's author, each
                // followed by a colon, and the quoted content follows the same choice.
                holder.setText(
                    R.id.reply_title,
                    if (isReply) item.target.reply_post.user.nickname + ":" else item.target.score_data.user.nickname + ":"
                )
                holder.setText(R.id.operate_tv, if (isReply) "评论了我的 评论" else "评论了我的 书评")
                holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(
                    if (isReply) item.target.reply_post.content else item.target.score_data.content
                )
                holder.setVisible(R.id.book_name_tv, true)
                holder.setText(R.id.book_name_tv, "《${item.target.score_data.book.title}》")
            }

            "booklist_post" -> {
                holder.setText(R.id.reply_title, if (isReply) item.target.reply_post.user.nickname + ":" else item.target.booklist.title)
                // The cover is hidden for replies. For a direct comment it shows the list's
                // images, which are applied only when both booklist and its image are non-null.
                holder.getView<SmallBookListCoverView>(R.id.booklist_cover_view)
                    .apply {
                        visibility = if (isReply) View.GONE else View.VISIBLE
                        item.target.booklist?.let { bookListBean ->
                            bookListBean.image?.let { image ->
                                setCoverImages(image)
                            }
                        }
                    }

                holder.setText(R.id.operate_tv, if (isReply) "评论了我的 书单评论" else "评论了我的 书单")
                holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(
                    if (isReply) item.target.reply_post.content else item.target.booklist.info
                )
            }
            "thread_post" -> {
                holder.setText(
                    R.id.operate_tv,
                    if (isReply) "评论了我的 帖子评论" else "评论了我的 帖子"
                )
                holder.setText(
                    R.id.reply_title, if (isReply) item.target.reply_post.user.nickname + ":"
                    else item.target.thread.title
                )
                holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(
                    if (isReply) item.target.reply_post.content else item.target.thread.info
                )
            }

            "article_post" -> {
                // The label is chosen by article.type: 2 gives the first label and any other value
                // the second, while the quote is always taken from reply_post.
                holder.setText(
                    R.id.operate_tv,
                    if (item.target.article.type == 2) "评论了我的 公告评论" else "评论了我的 新闻评论"
                )
                holder.setText(R.id.reply_title, item.target.reply_post.user.nickname + ":")
                holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(
                    item.target.reply_post.content
                )
            }
            "column_article_post" -> {
                holder.setText(
                    R.id.operate_tv,
                    "评论了我的 专栏评论"
                )
                // When reply_post is null, reply_title and reply_content_fcv are left
                // empty.
                holder.setText(R.id.reply_title, "")
                holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent("")
                // When a reply is present, its author and text overwrite the empty values set just
                // above.
                item.target.reply_post?.let { replyPost ->
                    holder.setText(R.id.reply_title, "${replyPost.user.nickname}:")
                    holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(replyPost.content)
                }
            }
            "special_post" -> {
                holder.setText(
                    R.id.operate_tv,
                    if (isReply) "评论了我的 专题评论" else "评论了我的 专题"
                )
                // As in the thread branch, reply mode quotes the replied comment's author and
                // text; otherwise the quote shows the special's title and info.
                holder.setText(
                    R.id.reply_title, if (isReply) item.target.reply_post.user.nickname + ":"
                    else item.target.special.title
                )
                holder.getView<FormatContentView>(R.id.reply_content_fcv).setFormatContent(
                    if (isReply) item.target.reply_post.content else item.target.special.info
                )
            }
        }
    }
}
