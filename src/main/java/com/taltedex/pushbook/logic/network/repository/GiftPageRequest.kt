package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.GiftListBean

// The second request parameter keeps its default value
suspend fun getWriterUrgeMessages(id: Int): BaseResultBean<PageListBean<GiftListBean>> = ColumnRepository.let { it.await(ColumnApiProvider.INSTANCE.listWriterUrgeMessage(id, 20)) }
