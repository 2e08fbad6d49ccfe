/*
 * Carries one book listing's sixteen fields, compared and copied as a data class.
 */
package com.taltedex.pushbook.ui.book.model

@Deprecated("")
data class TopItemBean(
    val author_nickname: String,
    val book_id: Int,
    val cover: String,
    val process_name: String,
    val score: String,
    val score_data: BookReviewItemBean?,
    val score_people_number: Int,
    val tag: List<String>,
    val title: String,
    val word_number: Int,
    val word_number_name: String,
    val create_time: String,
    val info: String,
    val source_name: String,
    val second_type_name: String,
    val third_type_name: String,
)
