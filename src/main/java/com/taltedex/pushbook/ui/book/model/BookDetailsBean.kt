/*
 * Holds one chapter as read: its text, book and volume ids, the neighbouring chapter ids for
 * paging, and the pay, subscribe and price fields.
 */
package com.taltedex.pushbook.ui.book.model

/**
 * Only author, auto_subscribe, book_name, chapter_reply_number and update_time have defaults, so
 * every other field must be passed when one is built.
 */
data class BookDetailsBean(
    val author_word: String,//作者的话
    var author: String = "",//作者
    val auto_subscribe: Boolean = false,
    val book_id: Int,
    var book_name: String = "",//书名
    val chapter_id: Int,
    var chapter_reply_number: Int = 0,//章节评论数
    val chip_in_number: Int,//投币数
    val content: String,//内容
    val create_time: String,
    var is_pay: Boolean,//是否需要付费
    var is_subscribe: Boolean,//是否需要订阅
    var type_name: String,
    var novel_process: String,
    val next_chapter_id: Int,//下一章
    val pre_chapter_id: Int,//上一章
    val price: Double,
    val segment_reply_number: Int,
    val title: String,//卷名
    val traceless_subscribe: Boolean,
    val update_time: String = "",
    val volume_id: Int,
    val word_number: Int
)
