/*
 * Loads one page of a column's urge-user ranking as UserInfoBean entries.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

suspend fun ColumnRepository.userInfoPageFetch(columnId:Int,pageIndex:Int): BaseResultBean<PageListBean<UserInfoBean>> {
    // The arguments go in the order columnId, then pageIndex, then a fixed page size of 20.
    return instance.await(columnApiOf.listColumnUrgeUserRank(columnId, pageIndex, 20))
}
