/*
 * Holds one book's listing data, from cover and score to tags and category names. Only
 * is_add_booklist and isSelected are var, so they can be flipped in place; score_data may be null,
 * and first_subscribe defaults to null.
 */
package com.taltedex.pushbook.ui.book.model

data class BookBean(

    // 作者
    val author_nickname: String,
    // id
    val book_id: Int,
    // book封面
    val cover: String,
    // 评分
    val score: String,
    val process_name: String,
    val image: List<String>,
    val score_people_number: Int,
    val title: String,
    // 标签
    val tag: MutableList<String>,
    val is_self: Boolean,
    var is_add_booklist: Boolean,
    val word_number: Int,
    val word_number_name: String,
    val is_black: Boolean,
    var isSelected: Boolean,

    // 书籍来源
    val source_name: String,
    // 二级分类
    val second_type_name: String,
    val info: String,
    // 三级分类
    val third_type_name: String,
    val score_data: ScoreBean?,

    val first_subscribe: String? = null,

)
