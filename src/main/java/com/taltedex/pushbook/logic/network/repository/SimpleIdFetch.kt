/*
 * Deletes a column group by groupId and returns the untyped server result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

suspend fun ColumnRepository.simpleIdFetch(groupId:Int): BaseResultBean<Any> {
    return instance.await(columnApiOf.deleteColumnGroup(groupId))
}
