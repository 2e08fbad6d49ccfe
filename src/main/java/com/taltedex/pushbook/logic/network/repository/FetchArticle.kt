/*
 * Captures one article id and, when invoked, fetches that article's detail through
 * UserRepository's service.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.ArticleListItemBean

class FetchArticle(private val id:Int):suspend () -> BaseResultBean<ArticleListItemBean>{
    /**
     * 获取文章详情
     */
    override suspend operator fun invoke (): BaseResultBean<ArticleListItemBean>{
        // The repository is looked up again on every invoke rather than kept in a field.
        val repository = UserRepository.instance
        return repository.await(repository.userService.getArticleDetail(id))
    }
}
