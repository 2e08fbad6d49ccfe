package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean
import com.taltedex.pushbook.ui.mine.model.ReplyFeedBackItemBean

/**
 * Each function forwards its arguments to userService and suspends until that call's result is
 * returned unchanged.
 */
object UserRepository : BaseRepository() {
    suspend fun fetchAppVersion() = userService.getAndroidUpdateParam().await()

    suspend fun fetchFreeGold() = userService.freeGold().await()

    /**
     * Despite its name, this loads the thread "At" message list; liked messages come from
     * fetchLikeMessagePageByIndex.
     */
    suspend fun fetchLikeMessagePage2(
        page: Int,
    ): BaseResultBean<PageListBean<MessageLikeItemBean>> =
        userService.listMessageByThreadAt(page).await()

    /**
     * Writer-section feedback; fetchFeedBackPageByPage lists general-section feedback.
     */
    suspend fun fetchFeedBackPageByIndex(index: Int) =
        userService.listWriterFeedback(index).await()

    suspend fun fetchFeedBackPageByPage(index: Int) =
        userService.listFeedback(index).await()

    /**
     * Writer feedback types, returned as a page of strings.
     */
    suspend fun fetchTextPageList():BaseResultBean<PageListBean<String>> =
        userService.listWriterFeedbackType().await()

    //用户消息->别人赞我的
    suspend fun fetchLikeMessagePageByIndex(
        index: Int,
    ): BaseResultBean<PageListBean<MessageLikeItemBean>> =
        userService.listMessageByThreadLike(index).await()

    //用户消息->别人评论我的
    suspend fun fetchCommentMessagePage(page: Int) = userService.listMessageByThreadPost(page).await()

    //用户分区意见反馈->回复列表(作家)
    suspend fun fetchReplyFeedBackPage(index: Int, id: Int): BaseResultBean<PageListBean<ReplyFeedBackItemBean>> =
        userService.listWriterFeedbackReply(index, id).await()

    //通用分区意见反馈->回复列表
    suspend fun fetchReplyFeedBackPageByRange(index: Int, id: Int): BaseResultBean<PageListBean<ReplyFeedBackItemBean>> =
        userService.listFeedbackReply(index, id).await()
}
