/*
 * Calls communityHome with the stored userId and returns the awaited page of ForumHomeListItemBean
 * entries.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.booklist.model.ForumHomeListItemBean

class ForumHomePageCall(private val userId: Int) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<ForumHomeListItemBean>> {
        // The second argument is the fixed value 20, as in the other list calls here.
        val call = UserRepository.userApi.communityHome(userId, 20)
        return UserRepository.await(call)
    }
}
