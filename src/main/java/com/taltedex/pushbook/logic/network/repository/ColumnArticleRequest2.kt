/*
 * Invoking this object runs one suspend request: it builds the column API from the shared
 * repository and awaits the article detail for articleId.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

internal class ColumnArticleRequest2(private val articleId: Int) {
    suspend operator fun invoke(): BaseResultBean<ColumnArticleBean> = ColumnRepository.instance.let {
        it.await(ColumnRepository.columnApiOf(it).getColumnArticleDetailByAuthor(articleId))
    }
}
