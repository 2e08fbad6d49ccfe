/*
 * Wraps the calls of BookListApi for book lists, specials, column articles, comments, likes and
 * push-book applications. It offers them in three shapes. Small request classes are built with
 * their arguments and then invoked inside a coroutine. Suspend functions return the awaited
 * BaseResultBean directly. Functions built on fire hand the same result to the caller as LiveData
 * of Result. Every shape goes through the one lazily created bookListService, and most paged calls
 * add a fixed page size of 20. A block of one-line forwards at the end lets callers reach the
 * LiveData functions under other names.
 */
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
import com.google.gson.Gson
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean
import com.taltedex.pushbook.ui.book.model.PushBookConfigBean
import com.taltedex.pushbook.ui.book.model.PushBookSourceListBean
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsItem
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsListBean
import com.taltedex.pushbook.ui.booklist.model.BookRecommendCommentItemBean

/**
 * A singleton, so every caller shares the same bookListService. Apart from that service the object
 * keeps no state between calls.
 */
object BookListRepository : BaseRepository() {

    /**
     * Each request class keeps its arguments in private vals, and its invoke operator lets a
     * caller write BookListItemRequest(name, intro)() inside a coroutine. Every invocation sends a
     * fresh service call, so invoking one instance twice sends the call twice.
     */
    class BookListItemRequest(private val name: String, private val intro: String) {
        suspend operator fun invoke(): BaseResultBean<BookListItemBean> {
            return await(bookListService.createBooklist(name, intro))
        }
    }

    /**
     * Sends id and page, then a page size fixed at 20, so page 3 asks the service for the slice of
     * 20 items that starts at item 41 if pages count from 1.
     */
    class BookListItemPageRequest(private val id: Int, private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookListItemBean>> {
            return await(bookListService.listCollBooklist(id, page, 20))
        }
    }

    /**
     * All four constructor values are forwarded in order. The caller's size goes fourth and the
     * fixed 20 goes fifth, as the service's last argument.
     */
    class CommentListRequest(
        private val id: Int,
        private val key: String,
        private val page: Int,
        private val size: Int
    ) {
        suspend operator fun invoke(): BaseResultBean<CommentBean> {
            return await(bookListService.listBooklistPost(id, key, page, size, 20))
        }
    }

    /**
     * Returns CommentData, the same type as CommentDetailRequest, but it reaches the book-list
     * variant of the create call while that one reaches the column-article variant.
     */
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

    /**
     * The four values keep their constructor order when passed, with no page size added.
     */
    class CommentDetailRequest(
        private val name: String,
        private val intro: String,
        private val id: Int,
        private val page: Int
    ) {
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

    /**
     * Forwards three values to the book-list post call and yields a Reply, as ReplyDetailRequest
     * does for the column-article post call.
     */
    class ReplyListRequest(private val name: String, private val intro: String, private val id: Int) {
        suspend operator fun invoke(): BaseResultBean<Reply> {
            return await(bookListService.createBooklistPost(name, intro, id))
        }
    }

    class ReplyDetailRequest(private val name: String, private val intro: String, private val id: Int) {
        suspend operator fun invoke(): BaseResultBean<Reply> {
            return await(bookListService.createColumnArticlePost(name, intro, id))
        }
    }

    /**
     * Same service call and fixed size of 20 as getColumnArticles, which returns the result as
     * LiveData instead.
     */
    class ColumnArticlePageRequest(private val id: Int, private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<ColumnArticleBean>> {
            return await(bookListService.listCollColumnArticle(id, page, 20))
        }
    }

    /**
     * Arguments go out as id, sort, page, 20, while getBooksInListPage reaches the same service
     * call with listId, page, type, 20.
     */
    class BookPageByIdRequest(private val id: Int, private val sort: Int, private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookBean>> {
            return await(bookListService.listCollBookByBooklist(id, sort, page, 20))
        }
    }

    /**
     * Matches getBooksInList, which makes the same service call with the same fixed size of 20.
     */
    class BookPageRequest(private val id: Int, private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookBean>> {
            return await(bookListService.listCollBook(id, page, 20))
        }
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
    fun getTypedComments(
        channelId: Int,
        entity: String,
        limit: Int,
        new: Int,
        pageNum: Int
    ): LiveData<Result<BaseResultBean<CommentBean>>> = fire {
        // The five parameters keep their declared order and a sixth value of 20 is added.
        // getCommentList reaches this same service call with id, type, filter, order, page, 20, so
        // the positions here line up one for one with that list.
        await(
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
    fun likeReview(unique: String, publicUnique: String, pageNum: Int): LiveData<Result<BaseResultBean<Reply>>> = fire {
        // Passes both unique strings and the page number unchanged and exposes the Reply result
        // through the LiveData that fire builds.
        await(bookListService.createSpecialPost(unique, publicUnique, pageNum))
    }

    /**
     * @param unique String
     * @param publicUnique String
     * @param reportType Int
     * @param pageNum Int 页面
     * @return BaseResultBean<CommentData>
     */
    fun reportComment(
        unique: String,
        publicUnique: String,
        reportType: Int,
        pageNum: Int
    ): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        // Passes all four arguments in their declared order to the special post call.
        await(bookListService.createSpecialPostToSpecial(unique, publicUnique, reportType, pageNum))
    }

    /** 获取悬赏令配置 */
    suspend fun fetchPushBookConfigCall() = await(bookListService.getPushBookApplyConfig())

    /**
     * isPublic is sent as the third argument of updateBooklist, the same position in which
     * updateBookList sends a book list id.
     */
    suspend fun fetchBookListItemCall(title: String, introduction: String, isPublic: Int) =
        await(bookListService.updateBooklist(title, introduction, isPublic))

    /** 删除书单 */
    suspend fun deleteBookActionCall(bookListId: Int) = await(bookListService.deleteBooklist(bookListId))

    /** 获取书单列表 */
    suspend fun fetchBookPageCall(userId: Int, title: String, pageNum: Int) =
        await(bookListService.searchBookByBooklist(userId, title, pageNum, 20))

    /**
     * Calls deleteBookToBooklist with the book list id and book id; memo is not sent.
     */
    suspend fun fetchBookListDetailsCall(bookListId: Int, bookId: Int, memo: String) =
        await(bookListService.deleteBookToBooklist(bookListId, bookId))

    /**
     * Same service call and page size as getBookReviews, but awaited directly instead of being
     * wrapped in LiveData.
     */
    suspend fun fetchBookReviewsCall(userId: Int, pageNum: Int) =
        await(bookListService.listUserReleaseByScore(userId, pageNum, 20))

    /**
     * Unlike getComments, this sends the caller's own page size and type and adds no fixed 20, so
     * a caller passing pageSize 10 gets pages of 10.
     */
    suspend fun fetchCommentListCall(bookListId: Int, sort: String, pageNum: Int, pageSize: Int, type: Int) =
        await(bookListService.listBooklistPost(bookListId, sort, pageNum, pageSize, type))

    /** 删除评论 */
    suspend fun fetchDeleteCommentCall(commentId: Int) =
        await(bookListService.deleteSpecialPost(commentId))

    /** 点赞与取消赞 */
    suspend fun fetchLikeAboutCall(bookListId: Int, like: Int) =
        await(bookListService.likeBooklist(bookListId, like))

    /** 点赞与取消赞评论 */
    suspend fun fetchLikeCommentAboutCall(commentId: Int) =
        await(bookListService.likeBooklistPost(commentId, 1))

    /**
     * The service is created by bookListApiFactory on first access, not when the object loads.
     * Kotlin's default lazy is synchronized, so concurrent first calls still build it only once.
     * Every request class and function after that reuses the same instance.
     */
    val bookListService: BookListApi by lazy {
        bookListApiFactory()
    }

    /**
     * Takes no arguments and returns the push-book source list as LiveData.
     */
    fun getPushBookSources(): LiveData<Result<BaseResultBean<PushBookSourceListBean>>> = fire {
        await(bookListService.getPushBookCrawlerConfig())
    }

    /**
     * Each like call is named after the service call it makes, and takes the liked id and the
     * like status.
     */
    fun likeSpecialPost(id: Int, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.likeSpecialPost(id, type))
    }

    fun likeSpecial(id: Int, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.likeSpecial(id, type))
    }

    fun likeBooklistPost(id: Int, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.likeBooklistPost(id, type))
    }

    fun likeBooklist(id: Int, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.likeBooklist(id, type))
    }

    fun likeColumnArticle(id: Int, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.likeColumnArticle(id, type))
    }

    fun likeColumnArticlePost(id: Int, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.likeColumnArticlePost(id, type))
    }

    /**
     * Requests one page of a book list's contents with the fixed page size of 20.
     */
    fun getBookListDetails(id: Int, page: Int): LiveData<Result<BaseResultBean<BookListDetailsListBean>>> = fire {
        await(bookListService.listBookInBooklist(id, page, 20))
    }

    fun getBookListsByName(type: String, ordered: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> = fire {
        // Only type, ordered and page are sent; unlike getBookListsByPage, no page size goes with
        // it.
        await(bookListService.listBooklistV1(type, ordered, page))
    }

    fun getBookListsByPage(type: String, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> = fire {
        await(bookListService.listBooklist(type, page, 20))
    }

    fun getBookListsByUser(userId: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> = fire {
        await(bookListService.listBooklistByUserId(userId, page, 20))
    }

    /**
     * order defaults to 0 and is sent before page. For example, getComments(7, "hot", 2) becomes
     * listBooklistPost(7, "hot", 0, 2, 20).
     */
    fun getComments(id: Int, type: String, page: Int, order: Int = 0):
            LiveData<Result<BaseResultBean<CommentBean>>> = fire {
        await(bookListService.listBooklistPost(id, type, order, page, 20))
    }

    fun getBooksInList(listId: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = fire {
        await(bookListService.listCollBook(listId, page, 20))
    }

    fun getBooksInListPage(listId: Int, page: Int, type: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = fire {
        // type goes third, after page, with the fixed 20 last.
        await(bookListService.listCollBookByBooklist(listId, page, type, 20))
    }

    fun getCollectedBookLists(userId: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> = fire {
        await(bookListService.listCollBooklist(userId, page, 20))
    }

    fun getColumnArticles(id: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = fire {
        await(bookListService.listCollColumnArticle(id, page, 20))
    }

    fun getSpecialItems(type: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<SpecialItemBean>>>> = fire {
        await(bookListService.listCollSpecial(type, page, 20))
    }

    fun getCommentPage(id: Int, type: String, page: Int, order: Int, filter: Int = 0):
            LiveData<Result<BaseResultBean<CommentBean>>> = fire {
        // filter is placed before order in the service call: getCommentPage(5, "new", 1, 2) sends
        // 5, "new", 0, 2, 1, 20.
        await(bookListService.listSpecialPost(id, type, filter, order, page, 20))
    }

    fun getSpecialItemList(page: Int): LiveData<Result<BaseResultBean<PageListBean<SpecialItemBean>>>> = fire {
        await(bookListService.listSpecialBrowseLog(page, 20))
    }

    fun getSpecialDetails(specialId: Int, page: Int):
            LiveData<Result<BaseResultBean<SpecialDetailsListBean>>> = fire {
        await(bookListService.listSpecialBook(specialId, page, 20))
    }

    fun getSpecialItemsByPage(page: Int): LiveData<Result<BaseResultBean<PageListBean<SpecialItemBean>>>> = fire {
        await(bookListService.listSpecial(page, 20))
    }

    fun getCommentList(id: Int, type: String, page: Int, order: Int, filter: Int = 0):
            LiveData<Result<BaseResultBean<CommentBean>>> = fire {
        // Same argument layout as getCommentPage, but sent to the column-article post list instead
        // of the special post list.
        await(bookListService.listColumnArticlePost(id, type, filter, order, page, 20))
    }

    fun getBookReviews(id: Int, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookReviewItemBean>>>> = fire {
        await(bookListService.listUserReleaseByScore(id, page, 20))
    }

    fun searchBooks(id: Int, searchValue: String, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = fire {
        await(bookListService.searchBookByBooklist(id, searchValue, page, 20))
    }

    /**
     * 修改书单备注
     **/
    fun updateBookListRemark(id: Int, bookId: Int, remark: String):
            LiveData<Result<BaseResultBean<BookListDetailsItem>>> = fire {
        await(bookListService.updateBookRemarkToBooklist(id, bookId, remark))
    }

    fun updateBookList(title: String, info: String, id: Int):
            LiveData<Result<BaseResultBean<BookListItemBean>>> = fire {
        // The third argument here is a book list id, sent in the position where
        // fetchBookListItemCall sends isPublic.
        await(bookListService.updateBooklist(title, info, id))
    }

    fun publishComment(content: String, image: String, id: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        // publishBookListComment makes this identical service call with identical arguments.
        await(bookListService.updateBooklistPost(content, image, id))
    }

    fun addBookToBookList(bookListId: Int, bookId: Int, remark: String):
            LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.addBookToBooklist(bookListId, bookId, remark))
    }

    fun publishBookListComment(content: String, image: String, id: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        // Same call as publishComment; both exist so callers can use either name.
        await(bookListService.updateBooklistPost(content, image, id))
    }

    /**
     * 批量添加书籍到书单
     * @param bookList 书单内的书ID 和备注
     * @param bookListId 书单ID
     */
    fun addBooksToList(bookListId: Int, bookList: List<HashMap<String, Int>>):
            LiveData<Result<BaseResultBean<Any>>> = fire {
        // The list of maps goes to the service as one JSON string after the book list ID, so an
        // empty list is forwarded as "[]".
        await(bookListService.batchUpdateBooklistBookSort(bookListId, Gson().toJson(bookList)))
    }

    fun publishSpecialComment(content: String, image: String, id: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.updateSpecialPost(content, image, id))
    }

    fun getRecommendComments(type: String, page: Int):
            LiveData<Result<BaseResultBean<PageListBean<BookRecommendCommentItemBean>>>> = fire {
        await(bookListService.bookRecommendComment(type, page, 20))
    }

    fun likeBookList(id: Int, type: Int, status: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        // The three ints are passed through unchanged. No local state is changed, so the caller
        // has to update what it shows from the returned result.
        await(bookListService.setBooklistCollected(id, type, status))
    }

    fun likeComment(commentId: Int, type: Int, status: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.collColumnArticle(commentId, type, status))
    }

    fun likeReply(replyId: Int, type: Int, status: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.collSpecial(replyId, type, status))
    }

    /**
     * 创建书单
     */
    fun createBookList(title: String, info: String): LiveData<Result<BaseResultBean<BookListItemBean>>> = fire {
        // Same service call as BookListItemRequest, but delivered through LiveData instead of a
        // direct invoke.
        await(bookListService.createBooklist(title, info))
    }

    fun commentOnBook(content: String, image: String, id: Int, type: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.createColumnArticlePostToArticle(content, image, id, type))
    }

    fun replyToComment(content: String, image: String, commentId: Int):
            LiveData<Result<BaseResultBean<Reply>>> = fire {
        await(bookListService.createBooklistPost(content, image, commentId))
    }

    fun commentOnBookList(content: String, image: String, id: Int, type: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        // All four arguments go through in order to the book-list create call. The four-argument
        // replyToComment forwards here.
        await(bookListService.createBooklistPostForBooklist(content, image, id, type))
    }

    fun replyToReply(content: String, image: String, replyId: Int):
            LiveData<Result<BaseResultBean<Reply>>> = fire {
        await(bookListService.createColumnArticlePost(content, image, replyId))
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
        // The fourteen strings go to createPushBookApply in exactly their parameter order, so
        // adding or reordering a parameter here has to be matched in that call.
        await(
            bookListService.createPushBookApply(
                title, authorNickname, process, firstTypeId,
                secondTypeId, wordNumber, sourceName, createTime, lastChapterTime, tag,
                chapterNumber, info, remark, cover
            )
        )
    }

    fun addPushBookSource(sourceName: String, sourceUrl: String): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.createPushBookCrawler(sourceName, sourceUrl))
    }

    fun publishReply(content: String, image: String, id: Int): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.updateColumnArticlePost(content, image, id))
    }

    fun commentOnSpecial(content: String, image: String, id: Int, type: Int):
            LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.createSpecialPostToSpecial(content, image, id, type))
    }

    /**
     * 获取评论详情
     */
    fun getCommentById(commentId: Int): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        // The returned CommentData comes from deleteBookScorePost with only the comment id sent.
        await(bookListService.deleteBookScorePost(commentId))
    }

    /**
     * 获取评论底下的回复
     */
    fun getCommentReplies(commentId: Int): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        await(bookListService.deleteColumnArticlePost(commentId))
    }

    fun getCommentDetail(commentId: Int): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        // fetchDeleteCommentCall and getCommentLikes also end in this same service call with the
        // same single id.
        await(bookListService.deleteSpecialPost(commentId))
    }

    /**
     * 删除评论
     */
    fun deleteComment(commentId: Int, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        // The comment id and type are sent as the two arguments of deleteBookToBooklist.
        await(bookListService.deleteBookToBooklist(commentId, type))
    }

    fun deleteReply(replyId: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(bookListService.deleteBooklist(replyId))
    }

    fun getPushBookConfig(): LiveData<Result<BaseResultBean<PushBookConfigBean>>> = fire {
        // Same service call as fetchPushBookConfigCall, offered here as LiveData for observers.
        await(bookListService.getPushBookApplyConfig())
    }

    /** The names under which the view models and widgets call the requests above. */
    fun commentOnReply(content: String, image: String, id: Int) = replyToComment(content, image, id)
    /**
     * The two-argument form sits beside the three-argument createBookList below; Kotlin picks the
     * overload by argument count, and only this one creates a list.
     */
    fun createBookListFromForm(title: String, info: String) = createBookList(title, info)
    /**
     * Forwards to publishSpecialComment, so it ends in updateSpecialPost.
     */
    fun editComment(content: String, image: String, id: Int) = publishSpecialComment(content, image, id)
    fun getBookListComments(id: Int, type: String, page: Int, order: Int) = getComments(id, type, page, order)
    fun getBookListsByType(type: String, ordered: Int, page: Int) = getBookListsByName(type, ordered, page)
    fun getBookListsByTypePage(type: String, page: Int) = getBookListsByPage(type, page)
    fun getCollSpecialItems(id: Int, page: Int) = getSpecialItems(id, page)
    /**
     * Ends in getCommentDetail and therefore in the same service call as fetchDeleteCommentCall.
     */
    fun getCommentLikes(commentId: Int) = getCommentDetail(commentId)
    /**
     * size is passed into getCommentPage's order position and filter stays at its default of 0, so
     * getSpecialPosts(5, "new", 1, 20) sends 5, "new", 0, 20, 1, 20.
     */
    fun getSpecialPosts(id: Int, type: String, page: Int, size: Int) = getCommentPage(id, type, page, size)
    /**
     * The only forward that passes filter through, so callers can ask for a non-default filter.
     */
    fun getTypedCommentsByUser(id: Int, type: String, page: Int, order: Int, filter: Int) = getCommentPage(id, type, page, order, filter)
    fun listColumnArticlePosts(id: Int, type: String, page: Int, order: Int) = getCommentList(id, type, page, order)
    fun updateBookRemark(id: Int, bookId: Int, remark: String) = updateBookListRemark(id, bookId, remark)
    /**
     * This overload takes an id and forwards to updateBookList, so a call with three arguments
     * edits a book list rather than creating one.
     */
    fun createBookList(title: String, info: String, id: Int) = updateBookList(title, info, id)
    /**
     * Four arguments select this overload over the three-argument replyToComment; postId lands in
     * commentOnBookList's type position.
     */
    fun replyToComment(content: String, image: String, id: Int, postId: Int) = commentOnBookList(content, image, id, postId)
    /**
     * order is left to getComments' default of 0, so getBookRecommendComments(3, "t", 1) sends
     * listBooklistPost(3, "t", 0, 1, 20).
     */
    fun getBookRecommendComments(postId: Int, type: String, page: Int) = getComments(postId, type, page)
}
