/*
 * Builds a listArticle request for one user and returns the awaited result as a page of
 * ArticleListItemBean entries.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.ArticleListItemBean

class ArticleListPageCall(private val userId: Int) {
    suspend operator fun invoke(): BaseResultBean<PageListBean<ArticleListItemBean>> {
        // The second argument is always the fixed value 20.
        val call = UserRepository.userApi.listArticle(userId, 20)
        return UserRepository.await(call)
    }
}
