package com.taltedex.pushbook.ui.forum.model

import com.taltedex.pushbook.ui.mine.model.ADBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

//论坛列表的一条数据，包含广告
data class ForumItemBean(
    val category_id: Int = 0,
    val category_name: String= "",
    val coll_number: Int= 0,
    val create_time: String= "",
    val image: List<String> = emptyList(),
    val info: String= "",
    val is_coll: Boolean= false,
    val is_essence: Boolean= false,
    val is_sticky: Boolean= false,
    var isSelected: Boolean = false,
    val is_like: Boolean= false,
    val like_number: Int= 0,
    val reply_number: Int= 0,
    val thread_id: Int= 0,
    val title: String= "",
    val content:String="",
    val update_time: String= "",
    val user: UserInfoBean? = null,
    var ad_list: List<ADBean> = emptyList()
    )
