/*
 * Bundles the twelve fields of a column article into one callable request. Invoking it from a
 * coroutine passes them, in constructor order, to createColumnArticle on the API that
 * ColumnRepository.columnApiOf returns, then hands that call to
 * ColumnRepository.requestResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

@Suppress("LongParameterList")
internal class ColumnArticleRequest(
    private val columnId: Int,
    private val type: Int,
    private val title: String,
    private val subtitle: String,
    private val content: String,
    private val cover: String,
    private val price: Int,
    private val discount: Float,
    private val wordCount: Int,
    private val status: Int,
    private val tags: String,
    private val extra: String,
) {
    /**
     * Every value is passed by position, so this argument order must match the API method's
     * parameter list.
     */
    suspend operator fun invoke(): BaseResultBean<ColumnArticleBean> =
        ColumnRepository.requestResultBean(
            ColumnRepository.columnApiOf(ColumnRepository).createColumnArticle(
                columnId, type, title, subtitle, content, cover,
                price, discount, wordCount, status, tags, extra,
            )
        )
}
