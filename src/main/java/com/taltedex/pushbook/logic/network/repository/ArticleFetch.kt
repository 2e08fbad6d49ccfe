/*
 * Fetches one column article's detail by id through columnApiOf, suspending until instance.await
 * returns the wrapped result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

suspend fun ColumnRepository.articleFetch(articleId:Int): BaseResultBean<ColumnArticleBean> {
    return instance.await(
        columnApiOf.getColumnArticleDetail(articleId)
    )
}
