/*
 * Holds one column article as a mutable record of text, cover, counters, flags, prices as strings,
 * tags, related items and author.
 */
package com.taltedex.pushbook.ui.column.model

import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * Callers must pass column, group, reward_list, relation, tag and user, the six parameters without
 * defaults; only column and user accept null. As a data class, equals and copy cover every field,
 * isSelected included.
 */
data class ColumnArticleBean(
   var article_id: Int=0,
    var coll_number: Int=0,
    var column: ColumnBean?,
    var column_id: Int=0,
    //文章内容
    var content: String="",
    //文章简介
    var info: String="",
    //封面
    var cover: String="",
     var create_time: String="",
    var group: Group,
     var reward_list: List<Reward>,
     var group_id: Int=0,
     var is_pay: Boolean=false,
    var is_like: Boolean=false,
    var is_coll: Boolean=false,
    var like_number: Int=0,
    var publish_time: String="",
    var price: String="",
    var relation: List<Relation>,
    var reply_number: Int=0,
    var source: Int=0,
    var source_name: String="",
    var status: Int=0,
    var tag: List<String>,
    var title: String="",
    var update_time: String="",
    var user: UserInfoBean?,
    var user_id: Int=0,
    var subscribe_number: Int=0,
     var pre_article_id: Int=0,
    var next_article_id: Int=0,
    var isSelected: Boolean=false,
    var is_subscribe: Boolean=false,
    //文字数
    val word_number: Int = 0,
    //图片数
    val image_number: Int = 0
)
