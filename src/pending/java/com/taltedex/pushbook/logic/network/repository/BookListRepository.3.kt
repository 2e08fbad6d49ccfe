package com.taltedex.pushbook.logic.network.repository

import com.taltedex.pushbook.logic.network.ServiceCreator
import com.taltedex.pushbook.logic.network.serviceapi.BookListApi

object BookListRepository : BaseRepository() {
    /**
     * Created once, when the object is first used, and shared by every call below.
     */
    private val bookListService: BookListApi = ServiceCreator.create(BookListApi::class.java)

    /** 获取悬赏令配置 */
    suspend fun fetchPushBookConfigCall() = await(bookListService.getPushBookApplyConfig())

    /**
     * Sends the title, introduction and isPublic flag to updateBooklist and suspends until the
     * reply arrives.
     */
    suspend fun fetchBookListItemCall(title: String, introduction: String, isPublic: Int) =
        await(bookListService.updateBooklist(title, introduction, isPublic))

    /** 删除书单 */
    suspend fun deleteBookActionCall(bookListId: Int) = await(bookListService.deleteBooklist(bookListId))

    /** 获取书单列表 */
    suspend fun fetchBookPageCall(userId: Int, title: String, pageNum: Int) =
        await(bookListService.listMyBooklist(userId, title, pageNum))

    /**
     * Calls deleteBookToBooklist with the book list id, book id and memo.
     */
    suspend fun fetchBookListDetailsCall(bookListId: Int, bookId: Int, memo: String) =
        await(bookListService.deleteBookToBooklist(bookListId, bookId, memo))

    /**
     * Pages through listUserReleaseByScore for the given user.
     */
    suspend fun fetchBookReviewsCall(userId: Int, pageNum: Int) =
        await(bookListService.listUserReleaseByScore(userId, pageNum))

    suspend fun fetchCommentListCall(bookListId: Int, sort: String, pageNum: Int, pageSize: Int, type: Int) =
        await(bookListService.listBooklistComment(bookListId, sort, pageNum, pageSize, type))

    /** 删除评论 */
    suspend fun fetchDeleteCommentCall(commentId: Int) =
        await(bookListService.deleteComment(commentId))

    /** 点赞与取消赞 */
    suspend fun fetchLikeAboutCall(bookListId: Int, like: Int) =
        await(bookListService.changeLikeAbout(bookListId, like))

    /** 点赞与取消赞评论 */
    suspend fun fetchLikeCommentAboutCall(commentId: Int) =
        await(bookListService.changeLikeCommentAbout(commentId))

}
