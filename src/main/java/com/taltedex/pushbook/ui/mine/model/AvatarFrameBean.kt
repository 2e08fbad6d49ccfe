/*
 * Avatar frame record with times, image, title and flags; only is_wear is mutable, so wearing
 * changes in place.
 */
package com.taltedex.pushbook.ui.mine.model

data class AvatarFrameBean(
    val ageing: String,
    val avatar_frame_id: Int,
    val end_time: String,
    val get_condition: String,
    val group_id: Int,
    val image: String,
    val is_can_buy: Boolean,
    val is_get: Boolean,
    var is_wear: Boolean,
    val target_param: String,
    val target_type: String,
    val title: String
)
