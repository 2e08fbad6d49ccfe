/*
 * Holds one page of a forum home listing: ads, forum items, sticky threads and a total count.
 */
package com.taltedex.pushbook.ui.book.model

import com.taltedex.pushbook.ui.forum.model.ForumItemBean
import com.taltedex.pushbook.ui.mine.model.ADBean

data class ForumHomePageListBean(
    val ad_list: List<ADBean>,
    val data: List<ForumItemBean>,
    val sticky_thread_list: List<StickyThread>,
    val total: Int
)
