/*
 * Carries one message with its creation time, id, sender, target id and target type, plus one
 * field for each kind of target object.
 */
package com.taltedex.pushbook.ui.mine.model

import com.google.gson.annotations.SerializedName
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.Chapter
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.book.model.ScoreBean
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.booklist.model.SpecialItemBean
import com.taltedex.pushbook.ui.forum.model.ForumItemBean

/**
 * Gson fills userBean from the JSON key userBean, sender or user, whichever is present. The post,
 * chapter, book, score_data, booklist, special, thread and article fields sit side by side, and
 * target_type names which kind the message points at.
 */
data class MessageLikeItemBean(
    val create_time: String,
    val message_id: Int,
    //段评
    val post: Reply,
    //评论
    val chapter: Chapter,
    //书籍
    val book: BookBean,
    //评分
    val score_data: ScoreBean,
    //用户


    @SerializedName(value ="userBean", alternate =["sender", "user"])
    val userBean: UserInfoBean,
    val target_id: Int,
    //书单
    val booklist: BookListItemBean,
    //精选
    val special: SpecialItemBean,
    //板块帖子
    val thread: ForumItemBean,
    //文章
    val article: ArticleListItemBean,
    val target_type: String,

    )
