/*
 * Wraps one column-article listing as an object: construct it with a keyword and page, then invoke
 * it to send listColumnArticle through ColumnRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

private class ArticlePageRequest internal constructor(
    private val keyword: String, private val page: Int
) {
    /**
     * The keyword and page are forwarded unchanged, and the third argument is always fixed at 20.
     */
    suspend operator fun invoke(): BaseResultBean<PageListBean<ColumnArticleBean>> {
        // The third API parameter keeps its default value
        return ColumnRepository.await(
            ColumnRepository.columnApi.listColumnArticle(keyword, page, 20)
        )
    }
}
