/*
 * Loads one page of UserInfoBean entries by calling listColumnMute through the ColumnRepository
 * API.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

internal class UserPageListRequest(private val pageIndex: Int) {

    suspend operator fun invoke(): BaseResultBean<PageListBean<UserInfoBean>> =
        ColumnRepository.requestResultBean(
            ColumnRepository.columnApiOf(ColumnRepository).listColumnMute(pageIndex, 20)
        )
}
