/*
 * Holds every column article field and, when invoked, passes all of them in declaration order to
 * the column service's article update, returning the awaited ColumnArticleBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

/**
 * Unlike the sibling request classes, its fields are public, so callers can read back what will be
 * sent.
 */
internal class UpdateColumnArticle(
    val id: Int,
    val columnId: Int,
    val authorId: Int,
    val title: String,
    val content: String,
    val summary: String,
    val cover: String,
    val price: Int,
    val weight: Float,
    val status: Int,
    val type: Int,
    val tags: String,
    val remark: String
) {
    suspend operator fun invoke(): BaseResultBean<ColumnArticleBean> {
        val service = ColumnRepository.instance.columnService()
        return ColumnRepository.instance.await(
            service.updateColumnArticle(id, columnId,  authorId,  title,  content,  summary,  cover,  price,  weight,  status,  type,  tags,  remark)
        )
    }
}
