/*
 * Every property has a default, so Relation() yields empty strings, zeros and an empty image list;
 * only obj_id, obj_type and title can be reassigned later.
 */
package com.taltedex.pushbook.ui.column.model

data class Relation(
    val author_nickname: String = "",
    val book_number: Int = 0,
    val coll_number: Int = 0,
    val cover: String = "",
    val image: List<String> = ArrayList(),
    val nickname: String = "",
    var obj_id: Int = 0,
    var obj_type: String = "",
    val score: String = "",
    val score_people_number: Int = 0,
    val second_type_name: String = "",
    var title: String = "",
    val word_number_name: String = ""
)
