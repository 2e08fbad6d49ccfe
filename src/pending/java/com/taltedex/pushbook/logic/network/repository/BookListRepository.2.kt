package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.booklist.model.SpecialDetailsListBean
import com.taltedex.pushbook.ui.booklist.model.SpecialItemBean

/**
 * A singleton, so every caller shares it. Each method passes one bookListService call to await and
 * returns its result as is, and being suspend, must be called from a coroutine.
 */
object BookListRepository : BaseRepository() {

    /**
     * 创建推书应用
     *
     * @param domain String 域名
     * @param type String
     * @param reason_text String 理由文本
     * @param crawler String
     * @param testurl String
     * @param token String
     * @param share String
     * @param sub_enable String
     * @param default_update String
     * @param open String
     * @param multi String
     * @param compile String
     * @param follower String
     * @param coll_sepcial String
     * @return BaseResultBean<Any>
     */
    suspend fun submitBookSource(
        domain: String,
        type: String,
        reason_text: String,
        crawler: String,
        testurl: String,
        token: String,
        share: String,
        sub_enable: String,
        default_update: String,
        open: String,
        multi: String,
        compile: String,
        follower: String,
        coll_sepcial: String
    ): BaseResultBean<Any> {
        // All fourteen values are Strings and go to createPushBookApply by position, so this order
        // must match the service's parameter order; a swap still compiles and silently sends
        // values under the wrong fields.
        return await(
            bookListService.createPushBookApply(
                domain,
                type,
                reason_text,
                crawler,
                testurl,
                token,
                share,
                sub_enable,
                default_update,
                open,
                multi,
                compile,
                follower,
                coll_sepcial
            )
        )
    }

    /**
     * 根据页码获取书单列表
     *
     * @param pageNum 页码
     * @param pageSize 每页的数量
     * @return BaseResultBean<PageListBean<SpecialItemBean>>
     */
    suspend fun followBookList(pageNum: Int, pageSize: Int): BaseResultBean<PageListBean<SpecialItemBean>> {
        // pageNum and pageSize are not checked here; zero or negative values reach the service as
        // given.
        return await(bookListService.listCollSpecial(pageNum, pageSize))
    }

    /**
     * 添加推书源
     *
     * @param bookSource String
     * @param md5 String
     * @return BaseResultBean<Any>
     */
    suspend fun addPushBookSource(bookSource: String, md5: String): BaseResultBean<Any> {
        return await(bookListService.createPushBookCrawler(bookSource, md5))
    }

    /**
     * 分类获取书评
     *
     * @param channelId Int
     * @param entity String Entity
     * @param limit Int 一页数量
     * @param new Int
     * @param pageNum Int 页面
     * @return BaseResultBean<CommentBean>
     */
    suspend fun getTypedComments(
        channelId: Int,
        entity: String,
        limit: Int,
        new: Int,
        pageNum: Int
    ): BaseResultBean<CommentBean> {
        // Four of these arguments are Int, so swapping limit, new or pageNum compiles but changes
        // the request; keep the order channelId, entity, limit, new, pageNum.
        return await(
            bookListService
                .listColumnArticlePost(channelId, entity, limit, new, pageNum)
        )
    }

    /**
     * @param unique String
     * @param publicUnique String
     * @param pageNum Int
     * @return BaseResultBean<Reply>
     */
    suspend fun likeReview(unique: String, publicUnique: String, pageNum: Int): BaseResultBean<Reply> {
        return await(bookListService.createSpecialPost(unique, publicUnique, pageNum))
    }

    /**
     * 根据页码获取特刊
     *
     * @param pageNum Int 页面
     * @return BaseResultBean<PageListBean<SpecialItemBean>>
     */
    suspend fun getSpecialItemsByPage(pageNum: Int): BaseResultBean<PageListBean<SpecialItemBean>> {
        // Only the page number is sent here, unlike followBookList, which also passes a page size.
        return await(bookListService.listSpecial(pageNum))
    }

    /**
     * @param unique String
     * @param publicUnique String
     * @param reportType Int
     * @param pageNum Int 页面
     * @return BaseResultBean<CommentData>
     */
    suspend fun reportComment(
        unique: String,
        publicUnique: String,
        reportType: Int,
        pageNum: Int
    ): BaseResultBean<CommentData> {
        return await(bookListService.createSpecialPostToSpecial(unique, publicUnique, reportType, pageNum))
    }

    /**
     * 获取书单详情
     *
     * @param sepcialId Int
     * @param pageNum Int 页面
     * @return BaseResultBean<SpecialDetailsListBean>
     */
    suspend fun getSpecialDetails(sepcialId: Int, pageNum: Int): BaseResultBean<SpecialDetailsListBean> {
        // sepcialId and pageNum are both Int, so the compiler will not catch them swapped.
        return await(bookListService.listSpecialBook(sepcialId, pageNum))
    }

    /**
     * @param commentId Int
     * @return BaseResultBean<CommentData>
     */
    suspend fun getCommentById(commentId: Int): BaseResultBean<CommentData> {
        return await(bookListService.deleteBookScorePost(commentId))
    }

    /**
     * 获取特刊浏览日志列表
     *
     * @param pageNum Int
     * @return BaseResultBean<PageListBean<SpecialItemBean>>
     */
    suspend fun getSpecialItemList(pageNum: Int): BaseResultBean<PageListBean<SpecialItemBean>> {
        return await(bookListService.listSpecialBrowseLog(pageNum))
    }
}
