package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.mine.model.BookPreferenceBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * A single shared instance. Every method forwards its arguments unchanged to the matching
 * userService call and returns whatever await yields. No method validates or caches anything here.
 */
object UserRepository : BaseRepository() {

    /**
     * 用户个人主页
     * */
    suspend fun getUserHomePage(id: Int): BaseResultBean<UserInfoBean> {
        // The id is passed through without any range check. Zero, negative or unknown ids reach
        // the service as given, so callers must handle the error result it sends back.
        return await(userService.userHomePage(id))
    }

    /**
     * 发帖消息
     * */
    suspend fun getBookChapterPostMessages(id: Int): BaseResultBean<PageListBean<MessageLikeItemBean>> =
        await(userService.listMessageByBookChapterPostAt(id))

    /**
     * 点赞消息
     * */
    suspend fun getBookChapterPostLikeMessages(id: Int): BaseResultBean<PageListBean<MessageLikeItemBean>> =
        await(userService.listMessageByBookChapterPostLike(id))

    /**
     * 来源偏好
     * */
    suspend fun getBookPreference(): BaseResultBean<BookPreferenceBean> = await(userService.getUserBookPreference())

    /**
     * 获取用户粉丝列表
     * */
    suspend fun getUserFans(id: Int): BaseResultBean<PageListBean<UserInfoBean>> = await(userService.listUserFans(id))

    /**
     * 获取用户黑名单列表
     * */
    suspend fun getUserBlacklist(id: Int): BaseResultBean<PageListBean<UserInfoBean>> =
        await(userService.listUserBlacklist(id))

    /**
     * 提交用户举报
     * */
    suspend fun submitReport(
        resourceType: String,
        resourceId: Int,
        reasonType: Int,
        reasonText: String,
        evidenceJson: String,
        idempotencyKey: String
    ): BaseResultBean<Any> =
        await(userService.report(resourceType, resourceId, reasonType, reasonText, evidenceJson, idempotencyKey))

    /**
     * 搜索书单
     * */
    suspend fun searchBooklists(keyword: String, page: Int): BaseResultBean<PageListBean<BookListItemBean>> =
        await(userService.searchBooklist(keyword, page))
}
