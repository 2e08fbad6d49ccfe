/*
 * Invoking sends the stored postId and sticky value, in that order, to
 * stickyColumnPostByPostManager and returns the untyped result from ColumnRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

private class ColumnPairActionRequest internal constructor(
    private val postId: Int, private val sticky: Int
) {
    suspend operator fun invoke(): BaseResultBean<Any> {
        return ColumnRepository.await(
            ColumnRepository.columnApi.stickyColumnPostByPostManager(postId, sticky)
        )
    }
}
