/*
 * Deletes a column article by id, and the result's payload type is Any.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

suspend fun ColumnRepository.itemIdFetch(articleId:Int): BaseResultBean<Any> {
    return instance.await(columnApiOf.deleteColumnArticle(articleId))
}
