/*
 * Holds a column author's profile and writing statistics as an immutable data class, so two
 * instances are equal when every field matches.
 */
package com.taltedex.pushbook.ui.column.model

data class ColumnAuthorBean(
    /**
     * 发表文章数
     */
    val article_number: Int,
    /**
     * 头像
     */
    val avatar: String,
    /**
     * 昵称
     */
    val nickname: String,
    /**
     * 签名
     */
    val sign: String,
    /**
     * 经验等级
     */
    val user_exp_level: Int,
    /**
     * 经验等级名称
     */
    val user_exp_level_name: String,

    val contract_url: String,

    val user_id: Int,
    /**
     * 写作字数
     */
    val word_number: Int,
    /**
     * 写作天数
     */
    val write_days: Int,

    val sign_status: Int
)
