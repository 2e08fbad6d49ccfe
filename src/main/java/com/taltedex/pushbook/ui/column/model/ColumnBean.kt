/*
 * Describes one column as it arrives in JSON: Gson's @SerializedName maps each snake_case key onto
 * a property, and a nested UserInfoBean carries the owner's details. Every field is read-only
 * except isSelected, which has no JSON key.
 */
package com.taltedex.pushbook.ui.column.model

import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.google.gson.annotations.SerializedName

/**
 * Gson can only build this class without running its constructor, so isSelected starts false from
 * the JVM default rather than the Kotlin default. A key missing from the JSON likewise leaves its
 * field null or zero, even though the types are non-null.
 */
data class ColumnBean(
    @SerializedName("article_number") val articleNumber: Int,

    @SerializedName("group_id") val groupId: Int,

    @SerializedName("coll_number") val collNumber: Int,

    /**
     * 文集ID
     */
    @SerializedName("column_id") val columnId: Int,

    @SerializedName("cover") val cover: String,

    @SerializedName("info") val info: String,

    @SerializedName("sell_status") val sellStatus: Int,

    @SerializedName("sell_status_name") val sellStatusName: String,

    @SerializedName("show_image") val showImage: String,

    @SerializedName("show_status_name") val showStatusName: String,

    @SerializedName("show_status") val show_status: Int,

    @SerializedName("sign_status") val signStatus: Int,

    @SerializedName("sign_status_name") val signStatusName: String,

    @SerializedName("status") val status: Int,

    @SerializedName("status_name") val statusName: String,

    @SerializedName("title") val title: String,

    @SerializedName("user") val user: UserInfoBean,

    @SerializedName("word_number") val wordNumber: Int,

    var isSelected: Boolean = false,

    @SerializedName("word_number_name") val wordNumberName: String
)
