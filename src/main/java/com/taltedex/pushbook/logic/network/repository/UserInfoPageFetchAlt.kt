/*
 * Loads one page of a column's fan ranking, using the same result types as userInfoPageFetch.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

suspend fun ColumnRepository.userInfoPageFetchAlt(columnId:Int,pageIndex:Int): BaseResultBean<PageListBean<UserInfoBean>> {
    // It passes the same column, page and fixed size 20 arguments as userInfoPageFetch.
    return instance.await(columnApiOf.listFansRankByColumn(columnId, pageIndex, 20))
}
