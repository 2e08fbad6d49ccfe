/*
 * Sends the essence request for postId within columnId as post manager and returns
 * BaseResultBean<Any>.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

suspend fun ColumnRepository.pairFetch(columnId:Int,postId:Int): BaseResultBean<Any> {
    return instance.await(columnApiOf.essenceColumnPostByPostManager(columnId, postId))
}
