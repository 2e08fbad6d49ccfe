/*
 * Holds one feedback message's content, image, times and is_self flag; the mutable itemType
 * overrides MultiItemEntity so a multi-type list adapter can pick each item's layout.
 */
package com.taltedex.pushbook.ui.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ReplyFeedBackItemBean(
    val content: String,
    val create_time: String,
    val is_self: Boolean,
    val feedback_id: Int,
    val image: String,
    val last_feedback_time: String,
    val notice_number: Int,
    val user_id: Int,
    override var itemType:Int,//因为有复杂布局，需要实现MultiItemEntity接口
) : MultiItemEntity
