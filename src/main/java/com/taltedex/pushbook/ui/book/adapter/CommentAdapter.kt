/*
 * Binds one comment row: the author's avatar, nickname, level and fan icon, the body text, flag
 * badges, counts, attached images and nested replies. When the comment answers another user, the
 * body gets a reply prefix. The public settings postType, showTitleIcon and showMoreButton are
 * read inside convert, so a change only reaches rows bound afterwards. postType drives both the
 * like type handed to LikeView and the value passed on to ReplyListView, so one setting keeps the
 * comment and its replies consistent.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.GrideImageView
import com.taltedex.pushbook.ui.widget.LikeView
import com.taltedex.pushbook.ui.widget.ReplyListView

class CommentAdapter(list: MutableList<CommentData>) :
    PagedQuickAdapter<CommentData>(R.layout.item_comment_list, list) {

    /**
     * When true, the fan title icon is hidden even for chapter and segment posts.
     */
    var showTitleIcon: Boolean = false

    // 评论所属的帖子类型，决定点赞类型
    var postType: String = "score"

    /**
     * When false, the more button is removed from every row.
     */
    var showMoreButton: Boolean = true

    override fun convert(
        holder: BaseViewHolder,
        item: CommentData
    ) {

        holder.getView<CustomAvatarView>(R.id.avatar_civ).setAvatarAndFrame(
            item.user.avatar,
            item.user.avatar_frame_image,
            item.user.user_id
        )

        holder.getView<TextView>(R.id.nickname_tv)
            .text = item.user.nickname

        holder.getView<ImageView>(R.id.user_title_iv).apply {
            // Shown only for chapter_post or segment_post when showTitleIcon is false; for example
            // "forum_post" or the default "score" always hides it, while the image below is still
            // loaded.
            isVisible = (postType == "chapter_post" || postType == "segment_post") && !showTitleIcon
            GlideApp.with(this@CommentAdapter.context).load(item.user.fans_icon).into(this)
        }

        holder.getView<TextView>(R.id.level_tv).text =
            item.user.user_exp_level_name

        holder.getView<FormatContentView>(
            R.id.content_tv
        ).apply {
            // Copied to a local so the null check holds for the calls below; a null reply_user
            // binds the plain content with no prefix.
            val reply = item.reply_user
            if (reply != null) {
                bindContent(
                    item.content,
                    "回复${reply.nickname}:",
                    reply.user_id
                )
            } else {
                bindContent(item.content)
            }
        }

        // setGone hides the view when passed true, so showMoreButton false removes the button.
        holder.setGone(R.id.more_ibtn, !showMoreButton)
        holder.getView<View>(R.id.essence_iv).isVisible = item.is_essence
        // Same effect as the essence flag above, written inversely: the sticky badge shows only
        // when is_sticky is true.
        holder.getView<View>(R.id.sticky_iv).isGone = !item.is_sticky
        holder.getView<TextView>(R.id.time_tv).text = item.create_time
        holder.getView<TextView>(R.id.reply_number_tv).text =
            item.reply_number.toString()
        // postType is mapped to a like type; any value not listed, including the default "score",
        // falls back to "like_type_post".
        holder.getView<LikeView>(R.id.like_number_tv).bind(
            item.post_id,
            item.like_number,
            item.is_like,
            when (postType) {
                "chapter_post" -> "like_type_chapter_comment"
                "special_post" -> "like_type_special_post"
                "forum_post" -> "like_type_thread_post"
                "article_post" -> "like_type_article_post"
                "booklist_post" -> "like_type_booklist_post"
                "segment_post" -> "like_type_segment_comment"
                "column_article" -> "like_type_column_article_post"
                else -> "like_type_post"
            }
        )

        holder.getView<GrideImageView>(R.id.image_giv)
            .setImageData(item.image)

        // Both the loaded reply_list and the total reply_number are passed, so the view can tell
        // whether more replies exist than are shown.
        holder.getView<ReplyListView>(R.id.replyListView)
            .bindReplies(
                item.reply_list,
                item.reply_number,
                item.post_id,
                postType
            )
    }
}
