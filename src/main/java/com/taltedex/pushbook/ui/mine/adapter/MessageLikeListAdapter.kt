/*
 * Binds one row of a paged list of like notifications, showing who liked, when, a label for what
 * was liked and a preview of it. convert first resets every optional view to a fixed visibility. A
 * when on target_type then reveals and fills only the views that type uses, so a recycled holder
 * never keeps an earlier row's layout. For thread_post, booklist_post, special_post and the
 * article types, the liked comment's text goes into content_fcv, and the parent item's title and
 * summary go into reply_title and reply_content_fcv.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.SmallBookListCoverView

class MessageLikeListAdapter : PagedQuickAdapter<MessageLikeItemBean>(R.layout.item_common_message_list) {
    override fun convert(holder: BaseViewHolder, item: MessageLikeItemBean) {
        val avatar_civ = holder.getView<CustomAvatarView>(R.id.avatar_civ)
        avatar_civ.setAvatarAndFrame(item.userBean.avatar, item.userBean.avatar_frame_image, item.userBean.user_id)
        holder.setText(R.id.nickname_tv, item.userBean.nickname)
        holder.setText(R.id.time_tv, item.create_time)
        // These defaults run on every bind. Counters, cover, chapter name and book name start
        // gone, while content and title start shown, and each branch below overrides only what its
        // type needs.
        holder.setGone(R.id.like_count_tv, true)
        holder.setGone(R.id.reply_count_tv, true)
        holder.setGone(R.id.booklist_cover_view, true)
        holder.setGone(R.id.content_fcv, false)
        holder.setGone(R.id.reply_title, false)
        holder.setGone(R.id.chapter_name_tv, true)
        holder.setGone(R.id.book_name_tv, true)
        // A target_type not listed below leaves only the avatar, nickname, time, hidden
        // counters and the visibility defaults above set.
        when (item.target_type) {
            "thread", "thread_post" -> {
                // need is true only for the comment variant. For example, thread_post shows
                // content_fcv with the post text and the comment label, while plain thread hides
                // content_fcv and uses the post label.
                val need = item.target_type == "thread_post"
                val content_fcv: FormatContentView = holder.getView(R.id.content_fcv)
                content_fcv.visibility = if (need) View.VISIBLE else View.GONE
                // The ?. with an empty fallback lets a row whose post is null still bind in this
                // branch.
                content_fcv.setContent(item.post?.content ?: "")
                val op: String = if (need) "赞了我的 帖子评论" else "赞了我的 帖子"
                holder.setText(R.id.operate_tv, op)
                holder.setText(R.id.reply_title, item.thread.title)
                val reply_content_fcv: FormatContentView = holder.getView(R.id.reply_content_fcv)
                reply_content_fcv.setContent(item.thread.info)
            }

            "booklist", "booklist_post" -> {
                val need = item.target_type == "booklist_post"
                val content_fcv: FormatContentView = holder.getView(R.id.content_fcv)
                content_fcv.visibility = if (need) View.VISIBLE else View.GONE
                // Plain booklist likes set content_fcv to an empty string instead of reading post,
                // so post is read here only for booklist_post.
                content_fcv.setContent(if (need) item.post.content else "")
                val op: String = if (need) "赞了我的 书单评论" else "赞了我的 书单"
                holder.setText(R.id.operate_tv, op)
                holder.setText(R.id.reply_title, item.booklist.title)
                val booklist_cover_view: SmallBookListCoverView = holder.getView(R.id.booklist_cover_view)
                // Only this branch shows the cover; the default at the top hides it for every
                // other type.
                booklist_cover_view.visibility = View.VISIBLE
                booklist_cover_view.setCover(item.booklist.image)
                val reply_content_fcv: FormatContentView = holder.getView(R.id.reply_content_fcv)
                reply_content_fcv.setContent(item.booklist.info)
            }

            "score", "score_post" -> {
                // Score likes show neither the comment block nor the parent title, and the liked
                // text itself goes into reply_content_fcv.
                holder.setGone(R.id.content_fcv, true)
                holder.setGone(R.id.reply_title, true)
                val reply_content_fcv: FormatContentView = holder.getView(R.id.reply_content_fcv)
                reply_content_fcv.setContent(item.score_data.content)
                // Any score type other than score_post, which here means only score, gets the
                // review label; score_post gets the generic comment label.
                val op: String = if (item.target_type != "score_post") "赞了我的 书评" else "赞了我的 评论"
                holder.setText(R.id.operate_tv, op)
                // setVisible(true) undoes the gone default for book_name_tv, and the book title is
                // wrapped in 《》 marks.
                holder.setVisible(R.id.book_name_tv, true)
                holder.setText(R.id.book_name_tv, "《${item.score_data.book.title}》")
            }

            "special_post" -> {
                holder.setText(R.id.operate_tv, "赞了我的 专题评论")
                val content_fcv: FormatContentView = holder.getView(R.id.content_fcv)
                content_fcv.setContent(item.post.content)
                holder.setText(R.id.reply_title, item.special.title)
                val reply_content_fcv: FormatContentView = holder.getView(R.id.reply_content_fcv)
                reply_content_fcv.setContent(item.special.info)
            }

            "article_post" -> {
                val content_fcv: FormatContentView = holder.getView(R.id.content_fcv)
                content_fcv.setContent(item.post.content)
                // An article.type of 2 selects the first label, and every other value selects the
                // second.
                val op: String = if (item.article.type == 2) {
                    "赞了我的 公告评论"
                } else {
                    "赞了我的 新闻评论"
                }
                holder.setText(R.id.operate_tv, op)
                holder.setText(R.id.reply_title, item.article.title)
                val reply_content_fcv: FormatContentView = holder.getView(R.id.reply_content_fcv)
                reply_content_fcv.setContent(item.article.info)
            }

            "column_article_post" -> {
                val content_fcv: FormatContentView = holder.getView(R.id.content_fcv)
                content_fcv.setContent(item.post.content)
                holder.setText(R.id.operate_tv, "赞了我的 专栏评论")
                holder.setText(R.id.reply_title, item.article.title)
                val reply_content_fcv: FormatContentView = holder.getView(R.id.reply_content_fcv)
                reply_content_fcv.setContent(item.article.info)
            }

            "book_chapter_post", "book_segment_post" -> {
                // Chapter and segment likes swap reply_title and content_fcv for chapter_name_tv,
                // and they put the liked post's own text into reply_content_fcv.
                holder.setGone(R.id.reply_title, true)
                holder.setGone(R.id.content_fcv, true)
                holder.setGone(R.id.chapter_name_tv, false)
                holder.setText(R.id.chapter_name_tv, item.chapter.title)
                val reply_content_fcv: FormatContentView = holder.getView(R.id.reply_content_fcv)
                reply_content_fcv.setContent(item.post.content)
                // The label depends on obj_type and on whether comment_post_id is 0. For example,
                // obj_type book_segment with comment_post_id 0 gives the segment-comment label,
                // while any other id gives the generic comment label, as does an unknown obj_type.
                var op: String =
                    when (item.post.obj_type) {
                        "book_chapter" -> {
                            if (item.post.comment_post_id == 0) "赞了我的 章评" else "赞了我的 评论"
                        }

                        "book_segment" -> {
                            if (item.post.comment_post_id == 0) "赞了我的 段评" else "赞了我的 评论"
                        }

                        else -> {
                            "赞了我的 评论"
                        }
                    }
                holder.setText(R.id.operate_tv, op)
                holder.setVisible(R.id.book_name_tv, true)
                holder.setText(R.id.book_name_tv, "《${item.book.title}》")
            }
        }
    }
}
