/*
 * Deletes a user file by its string key and returns a BaseResultBean of Any.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

suspend fun ColumnRepository.keyFetch(fileKey:String): BaseResultBean<Any> {
    return instance.await(columnApiOf.deleteUserFile(fileKey))
}
