/*
 * Holds one novel's detail data as a single record, with nested book lists, fans, score statistics
 * and similar books. The shelf, subscription and jump flags are the only fields that can be
 * reassigned after construction.
 */
package com.taltedex.pushbook.ui.book.model

import com.taltedex.pushbook.ui.booklist.model.BookListItemBean

/**
 * As a data class, its equals, hashCode and copy use every constructor field. Reassigning one of
 * the var flags therefore changes how the object compares and hashes.
 */
data class NovelDetailBean(
    val author_nickname:String,
    val book_id:Int,
    val author_id:Int,
    val booklist:List<BookListItemBean>,
    val chapter_number:Int,
    val cover:String,
    val fans_list:List<Fans>,
    val info:String,
    val is_added_score:Boolean,
    val is_can_read:Boolean,
    val is_coll:Boolean,
    var is_shelf :Boolean,
    val last_chapter_id:Int,
    val last_chapter_title:String,
    val last_update_time:String,
    val create_time:String,
    val process_name:String,
    val score:String,
    val score_id:Int,
    val score_people_number:Int,
    val score_statistics:List<ScoreStatistic>,
    val similar:List<BookBean>,
    val source_name:String,
    val second_type_name:String,
    val source_url:String,
    val app_source_url:String,
    val tag:ArrayList<String>,
    val tag_rank_book:List<BookBean>,
    val title:String,
    val word_number:Int,
    val word_number_name:String,
    var auto_subscribe:Boolean,
    val is_update_notice:Boolean,
    var traceless_subscribe:Boolean,
    var jumpSwitch:Boolean,
    val first_subscribe:String,
    val is_ten_thousand_subscribe:Boolean, // 是否到达万订
    val is_premium:Boolean, // 是否是精品
)
