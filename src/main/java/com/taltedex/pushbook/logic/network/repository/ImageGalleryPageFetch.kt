/*
 * Loads a page of the user's files, typed as ImageGalleryItemBean entries.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ImageGalleryItemBean

suspend fun ColumnRepository.imageGalleryPageFetch(pageIndex:Int): BaseResultBean<PageListBean<ImageGalleryItemBean>> {
    // Page size is the literal 20, the same as the other paged fetches here.
    return instance.await(columnApiOf.listUserFile(pageIndex, 20))
}
