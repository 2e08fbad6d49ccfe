/*
 * Invoking this object calls delColumnArticlePostByPostManager with its postId on the
 * ColumnRepository API and returns the ColumnPostItemBean result produced by requestResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.ColumnPostItemBean

internal class ColumnPostItemRequest(private val postId: Int) {
    suspend operator fun invoke(): BaseResultBean<ColumnPostItemBean> =
        ColumnRepository.requestResultBean(
            ColumnRepository.columnApiOf(ColumnRepository).delColumnArticlePostByPostManager(postId)
        )
}
