/*
 * Two comment-list requests share one name: the four-argument function awaits listChapterPost
 * through NovelRepository, while two arguments build a class whose invoke awaits
 * listUserReleaseByBooklistPost through UserRepository.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.CommentItemBean

internal suspend fun CommentPageCall(
    bookId: Int, chapterId: Int, page: Int, size: Int
): BaseResultBean<CommentBean> = NovelRepository.await(
    NovelRepository.novelService.listChapterPost(
        bookId,
        chapterId,
        page,
        size
    )
)

class CommentPageCall(private val id: Int, private val pid: Int) {
    // Each invoke sends a new request with a page size of 20.
    suspend operator fun invoke(): BaseResultBean<PageListBean<CommentItemBean>> {
        // id comes before pid, matching listUserReleaseByBooklistPost; both are Int, so swapping them
        // still compiles.
        val call = UserRepository.userApi.listUserReleaseByBooklistPost(id, pid, 20)
        return UserRepository.await(call)
    }
}
