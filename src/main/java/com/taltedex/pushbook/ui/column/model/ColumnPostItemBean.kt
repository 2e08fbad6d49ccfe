/*
 * Describes one post with its author, article, text, images and counts, reusing the article and
 * user models from the mine package.
 */
package com.taltedex.pushbook.ui.column.model

import com.taltedex.pushbook.ui.mine.model.ArticleListItemBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * Only is_essence and is_sticky are var, so they are the only fields that can change after
 * construction.
 */
data class ColumnPostItemBean(
    val article: ArticleListItemBean,
    val comment_post_id: Int,
    val content: String,
    val create_time: String,
    val image: List<Any>,
    var is_essence: Boolean,
    val is_like: Boolean,
    val is_self: Boolean,
    var is_sticky: Boolean,
    val like_number: Int,
    val obj_id: Int,
    val obj_type: String,
    val post_id: Int,
    val reply_number: Int,
    val status: Int,
    val user: UserInfoBean
)
