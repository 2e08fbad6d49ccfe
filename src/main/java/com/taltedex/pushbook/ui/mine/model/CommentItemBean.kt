/*
 * Holds one comment post with its text, images, creation time, like and reply counts and status,
 * plus ids and nested records for a chapter, segment, book, book list, special, thread, article,
 * score and reply.
 */
package com.taltedex.pushbook.ui.mine.model

import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.Chapter
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.book.model.ScoreBean
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.booklist.model.SpecialItemBean
import com.taltedex.pushbook.ui.forum.model.ForumItemBean

data class CommentItemBean(
    val comment_post_id: Int,
    val content: String,
    val create_time: String,
    val image: List<String>,
    val like_number: Int,
    val obj_id: Int,
    val chapter_id: Int,
    val segment_id: Int,
    val obj_type: String,
    val segment_content: String,
    val post_id: Int,
    val reply_number: Int,
    val reply_post: Reply,
    val reply_user: UserInfoBean?,
    val score_data: ScoreBean,
    val status: Int,
    val special: SpecialItemBean,
    val thread: ForumItemBean,
    val chapter: Chapter,
    val book: BookBean,
    val booklist: BookListItemBean,
    val article: ArticleListItemBean
)
