package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.booklist.model.SpecialDetailsListBean
import com.taltedex.pushbook.ui.booklist.model.SpecialItemBean
import com.taltedex.pushbook.logic.network.serviceapi.BookListApi
import androidx.lifecycle.LiveData
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean
import com.taltedex.pushbook.ui.book.model.PushBookConfigBean
import com.taltedex.pushbook.ui.book.model.PushBookSourceListBean
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsItem
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsListBean
import com.taltedex.pushbook.ui.booklist.model.BookRecommendCommentItemBean

/**
 * Each nested class fixes its arguments at construction. Every invoke issues a fresh service call,
 * and fetching another page needs a new instance.
 */
object BookListRepository : BaseRepository() {

    class BookListItemRequest(private val name: String, private val intro: String) {
        suspend operator fun invoke(): BaseResultBean<BookListItemBean> {
            return await(bookListService.createBooklist(name, intro))
        }
    }

    class BookListItemPageRequest(private val id: Int, private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookListItemBean>> {
            return await(bookListService.listCollBooklist(id, page, 20))
        }
    }

    class CommentListRequest(
        private val id: Int,
        private val key: String,
        private val page: Int,
        private val size: Int
    ) {
        /**
         * page and size are both Int, so their positions must stay aligned with listBooklistPost.
         */
        suspend operator fun invoke(): BaseResultBean<CommentBean> {
            return await(bookListService.listBooklistPost(id, key, page, size, 20))
        }
    }

    class CommentDataRequest(
        private val name: String,
        private val intro: String,
        private val id: Int,
        private val page: Int
    ) {
        suspend operator fun invoke(): BaseResultBean<CommentData> {
            return await(bookListService.createBooklistPostForBooklist(name, intro, id, page))
        }
    }

    class CommentDetailRequest(
        private val name: String,
        private val intro: String,
        private val id: Int,
        private val page: Int
    ) {
        /**
         * This calls the column-article post endpoint, not a booklist one. Arguments go through in
         * the order name, intro, id, page.
         */
        suspend operator fun invoke(): BaseResultBean<CommentData> {
            return await(
                bookListService.createColumnArticlePostToArticle(
                    name,
                    intro,
                    id,
                    page
                )
            )
        }
    }

    class ReplyListRequest(private val name: String, private val intro: String, private val id: Int) {
        suspend operator fun invoke(): BaseResultBean<Reply> {
            return await(bookListService.createBooklistPost(name, intro, id))
        }
    }

    class ReplyDetailRequest(private val name: String, private val intro: String, private val id: Int) {
        /**
         * Like CommentDetailRequest, this targets the column-article endpoint. It still returns
         * the same Reply type as ReplyListRequest.
         */
        suspend operator fun invoke(): BaseResultBean<Reply> {
            return await(bookListService.createColumnArticlePost(name, intro, id))
        }
    }

    class ColumnArticlePageRequest(private val id: Int, private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<ColumnArticleBean>> {
            return await(bookListService.listCollColumnArticle(id, page, 20))
        }
    }

    class BookPageByIdRequest(private val id: Int, private val sort: Int, private val page: Int) {
        /**
         * sort sits between id and page in the call. All three are Int, so a swapped order would
         * still compile.
         */
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookBean>> {
            return await(bookListService.listCollBookByBooklist(id, sort, page, 20))
        }
    }

    class BookPageRequest(private val id: Int, private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookBean>> {
            return await(bookListService.listCollBook(id, page, 20))
        }
    }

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
        return await(bookListService.listCollSpecial(pageNum, pageSize, 20))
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
                .listColumnArticlePost(channelId, entity, limit, new, pageNum, 20)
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
        return await(bookListService.listSpecial(pageNum, 20))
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
        return await(bookListService.listSpecialBook(sepcialId, pageNum, 20))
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
        return await(bookListService.listSpecialBrowseLog(pageNum, 20))
    }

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
        await(bookListService.listUserReleaseByScore(userId, pageNum, 20))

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

    /**
     * The service instance is built on first use rather than when the object loads. Kotlin's
     * default lazy is synchronized, so concurrent first calls still get one shared instance.
     */
    val bookListService: BookListApi by lazy {
        bookListApiFactory()
    }

    /**
     * Every method here has the same shape: the service call is wrapped in await inside fire, and
     * the result is returned as a LiveData of Result. Each call builds a new LiveData, so callers
     * observe the one they were handed.
     */
    fun getPushBookSources(): LiveData<Result<BaseResultBean<PushBookSourceListBean>>> = fire {
        await(bookListService.getPushBookSources())
    }

    /**
     * followBookList and cancelBookListFollow take the same (id, type) pair and differ only in the
     * service call they make.
     */
    fun followBookList(id: Int, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.followBookList(id, type))
    }

    fun cancelBookListFollow(id: Int, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.cancelBookListFollow(id, type))
    }

    fun deleteBookList(id: Int, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.deleteBookList(id, type))
    }

    fun deleteBookItem(id: Int, bookId: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.deleteBookItem(id, bookId))
    }

    fun updateBookListItem(id: Int, bookId: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.updateBookListItem(id, bookId))
    }

    fun updateBookListStatus(id: Int, status: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.updateBookListStatus(id, status))
    }

    fun getBookListDetails(id: Int, page: Int): LiveData<Result<BaseResultBean<BookListDetailsListBean>>> = fire {
        await(bookListService.getBookListDetails(id, page))
    }

    fun getBookListsByName(type: String, ordered: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> = fire {
        await(bookListService.getBookListsByName(type, ordered, page))
    }

    fun getBookListsByPage(type: String, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> = fire {
        await(bookListService.getBookListsByPage(type, page))
    }

    fun getBookListsByUser(userId: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> = fire {
        await(bookListService.getBookListsByUser(userId, page))
    }

    fun getComments(id: Int, type: String, page: Int, order: Int = 0):
            LiveData<Result<BaseResultBean<CommentBean>>> = fire {
        // The service takes order before page, the reverse of this signature, so the arguments are
        // swapped on purpose. order defaults to 0 when callers leave it out.
        await(bookListService.getComments(id, type, order, page))
    }

    fun getBooksInList(listId: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = fire {
        await(bookListService.getBooksInList(listId, page))
    }

    fun getBooksInListPage(listId: Int, page: Int, type: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = fire {
        await(bookListService.getBooksInListPage(listId, page, type))
    }

    fun getCollectedBookLists(userId: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> = fire {
        await(bookListService.getCollectedBookLists(userId, page))
    }

    fun getColumnArticles(id: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = fire {
        await(bookListService.getColumnArticles(id, page))
    }

    fun getSpecialItems(type: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<SpecialItemBean>>>> = fire {
        await(bookListService.getSpecialItems(type, page))
    }

    fun getCommentPage(id: Int, type: String, page: Int, order: Int, filter: Int = 0):
            LiveData<Result<BaseResultBean<CommentBean>>> = fire {
        // The service expects filter, order, page, while this signature takes page, order, filter.
        // All three are Int, so a wrong order here would still compile but send the wrong query.
        // filter defaults to 0.
        await(bookListService.getCommentPage(id, type, filter, order, page))
    }

    fun getSpecialItemList(page: Int): LiveData<Result<BaseResultBean<PageListBean<SpecialItemBean>>>> = fire {
        await(bookListService.getSpecialItemList(page))
    }

    fun getSpecialDetails(specialId: Int, page: Int):
            LiveData<Result<BaseResultBean<SpecialDetailsListBean>>> = fire {
        await(bookListService.getSpecialDetails(specialId, page))
    }

    fun getSpecialItemsByPage(page: Int): LiveData<Result<BaseResultBean<PageListBean<SpecialItemBean>>>> = fire {
        await(bookListService.getSpecialItemsByPage(page))
    }

    fun getCommentList(id: Int, type: String, page: Int, order: Int, filter: Int = 0):
            LiveData<Result<BaseResultBean<CommentBean>>> = fire {
        // Same reordering as getCommentPage: the service gets filter, order, page, and filter
        // defaults to 0.
        await(bookListService.getCommentList(id, type, filter, order, page))
    }

    fun getBookReviews(id: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookReviewItemBean>>>> = fire {
        await(bookListService.getBookReviews(id, page))
    }

    fun searchBooks(id: Int, searchValue: String, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = fire {
        await(bookListService.searchBooks(id, searchValue, page))
    }

    /**
     * 修改书单备注
     **/
    fun updateBookListRemark(id: Int, bookId: Int, remark: String):
            LiveData<Result<BaseResultBean<BookListDetailsItem>>> = fire {
        await(bookListService.updateBookListRemark(id, bookId, remark))
    }

    /**
     * id comes last here, matching the service's order, unlike most methods in this file where the
     * id comes first.
     */
    fun updateBookList(title: String, info: String, id: Int):
            LiveData<Result<BaseResultBean<BookListItemBean>>> = fire {
        await(bookListService.updateBookList(title, info, id))
    }

    /**
     * The comment and reply publishers all take content, then image, then the target ID. content
     * and image are both Strings, so swapping them still compiles.
     */
    fun publishComment(content: String, image: String, id: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.publishComment(content, image, id))
    }

    fun addBookToBookList(bookListId: Int, bookId: Int, remark: String):
            LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.addBookToBookList(bookListId, bookId, remark))
    }

    fun publishBookListComment(content: String, image: String, id: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.publishBookListComment(content, image, id))
    }

    /**
     * 批量添加书籍到书单
     * @param bookList 书单内的书ID 和备注
     * @param bookListId 书单ID
     */
    fun addBooksToList(bookListId: Int, bookList: List<HashMap<String, Int>>):
            LiveData<Result<BaseResultBean<Any>>> = fire {
        // The service takes the list of maps first and the book list ID second, the opposite of
        // this signature. The maps and the list are passed through unchanged, so an empty list is
        // forwarded as is.
        await(bookListService.addBooksToList(bookList, bookListId))
    }

    fun publishSpecialComment(content: String, image: String, id: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.publishSpecialComment(content, image, id))
    }

    fun getRecommendComments(type: String, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookRecommendCommentItemBean>>>> = fire {
        await(bookListService.getRecommendComments(type, page))
    }

    /**
     * The like methods send an explicit status instead of having separate like and unlike calls,
     * so one method covers both directions.
     */
    fun likeBookList(id: Int, type: Int, status: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.likeBookList(id, type, status))
    }

    fun likeComment(commentId: Int, type: Int, status: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.likeComment(commentId, type, status))
    }

    fun likeReply(replyId: Int, type: Int, status: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.likeReply(replyId, type, status))
    }

    /**
     * 创建书单
     */
    fun createBookList(title: String, info: String): LiveData<Result<BaseResultBean<BookListItemBean>>> = fire {
        await(bookListService.createBookList(title, info))
    }

    /**
     * commentOnBook, commentOnBookList and commentOnSpecial differ only in the service call they
     * make. Each passes type after the target ID.
     */
    fun commentOnBook(content: String, image: String, id: Int, type: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.commentOnBook(content, image, id, type))
    }

    fun replyToComment(content: String, image: String, commentId: Int):
            LiveData<Result<BaseResultBean<Reply>>> = fire {
        await(bookListService.replyToComment(content, image, commentId))
    }

    fun commentOnBookList(content: String, image: String, id: Int, type: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.commentOnBookList(content, image, id, type))
    }

    fun replyToReply(content: String, image: String, replyId: Int):
            LiveData<Result<BaseResultBean<Reply>>> = fire {
        await(bookListService.replyToReply(content, image, replyId))
    }

    /**
     * 提交书籍
     */
    fun submitBookSource(
        title: String, authorNickname: String, process: String, firstTypeId: String,
        secondTypeId: String, wordNumber: String, sourceName: String, createTime: String,
        lastChapterTime: String, tag: String,
        chapterNumber: String, info: String, remark: String,
        cover: String
    ): LiveData<Result<BaseResultBean<Any>>> = fire {
        // All fourteen values are Strings passed by position in the same order as the signature.
        // Swapping any two would compile without error, so keep this order the same as the
        // service's parameters.
        await(
            bookListService.submitBookSource(
                title, authorNickname, process, firstTypeId,
                secondTypeId, wordNumber, sourceName, createTime, lastChapterTime, tag,
                chapterNumber, info, remark, cover
            )
        )
    }

    fun addPushBookSource(sourceName: String, sourceUrl: String): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.addPushBookSource(sourceName, sourceUrl))
    }

    fun publishReply(content: String, image: String, id: Int): LiveData<Result<BaseResultBean<Reply>>> = fire {
        await(bookListService.publishReply(content, image, id))
    }

    fun commentOnSpecial(content: String, image: String, id: Int, type: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.commentOnSpecial(content, image, id, type))
    }

    /**
     * 获取评论详情
     */
    fun getCommentById(commentId: Int): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.getCommentById(commentId))
    }

    /**
     * 获取评论底下的回复
     */
    fun getCommentReplies(commentId: Int): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.getCommentReplies(commentId))
    }

    fun getCommentDetail(commentId: Int): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.getCommentDetail(commentId))
    }

    /**
     * 删除评论
     */
    fun deleteComment(commentId: Int, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.deleteComment(commentId, type))
    }

    fun deleteReply(replyId: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.deleteReply(replyId))
    }

    fun getPushBookConfig(): LiveData<Result<BaseResultBean<PushBookConfigBean>>> = fire {
        await(bookListService.getPushBookConfig())
    }
}
