/*
 * Carries one page of items of any type T, together with paging counters and extra details about
 * the page.
 */
package com.taltedex.pushbook.ui.book.model

import com.taltedex.pushbook.ui.column.model.ColumnBean
import com.taltedex.pushbook.ui.mine.model.ADBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * Only author, column, ad_list and user_fans_rank are nullable, so readers must handle their
 * absence; the other fields are always present.
 */
data class PageListBean <T>(
    val data: MutableList<T>,
    val total: Int,
    val last_page: Int,
    val current_page: Int,
    val title:String,
    val author: AuthorBean?,
    val column: ColumnBean?,
    val ad_list: MutableList<ADBean>?,
    val gold:Double,
    val urge_number:String,
    val vip_word_number:Int,
    val chapter_number:Int,
    val is_can_apply:Boolean,
    val user_fans_rank: UserInfoBean?
)
