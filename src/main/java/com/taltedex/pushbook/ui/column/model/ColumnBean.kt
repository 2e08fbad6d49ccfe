package com.taltedex.pushbook.ui.column.model

import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.google.gson.annotations.SerializedName as c_2

/**
 * isSelected is the only mutable property and sits in the constructor, so toggling it changes
 * equals and hashCode. It precedes wordNumberName, so callers skipping it must pass later
 * arguments by name.
 */
data class ColumnBean(
    @c_2("article_number") val articleNumber: Int,

    @c_2("group_id") val groupId: Int,

    @c_2("coll_number") val collNumber: Int,

    /**
     * 文集ID
     */
    @c_2("column_id") val columnId: Int,

    @c_2("cover") val cover: String,

    @c_2("info") val info: String,

    @c_2("sell_status") val sellStatus: Int,

    @c_2("sell_status_name") val sellStatusName: String,

    @c_2("show_image") val showImage: String,

    @c_2("show_status_name") val showStatusName: String,

    @c_2("show_status") val show_status: Int,

    @c_2("sign_status") val signStatus: Int,

    @c_2("sign_status_name") val signStatusName: String,

    @c_2("status") val status: Int,

    @c_2("status_name") val statusName: String,

    @c_2("title") val title: String,

    @c_2("user") val user: UserInfoBean,

    @c_2("word_number") val wordNumber: Int,

    var isSelected: Boolean = false,

    @c_2("word_number_name") val wordNumberName: String
)
