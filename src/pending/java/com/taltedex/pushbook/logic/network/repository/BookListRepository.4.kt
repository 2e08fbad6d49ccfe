package com.taltedex.pushbook.logic.network.repository

import androidx.lifecycle.LiveData
import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.serviceapi.BookListApi
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.PushBookConfigBean
import com.taltedex.pushbook.ui.book.model.PushBookSourceListBean
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsItem
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsListBean
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.booklist.model.BookRecommendCommentItemBean
import com.taltedex.pushbook.ui.booklist.model.SpecialDetailsListBean
import com.taltedex.pushbook.ui.booklist.model.SpecialItemBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

/**
 * 书单相关
 */
object BookListRepository : BaseRepository() {

    /**
     * The service instance is built on first use rather than when the object loads. Kotlin's
     * default lazy is synchronized, so concurrent first calls still get one shared instance.
     */
    private val bookListService: BookListApi by lazy {
        BookListApiFactory.instance()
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
