/*
 * Each invocation calls writerMessageCenter on the ColumnRepository API and returns its
 * MessageIndexBean wrapped by requestResultBean. The request needs no parameters.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.MessageIndexBean

internal class MessageIndexRequest {

    suspend operator fun invoke(): BaseResultBean<MessageIndexBean> =
        ColumnRepository.requestResultBean(ColumnRepository.columnApiOf(ColumnRepository).writerMessageCenter())
}
