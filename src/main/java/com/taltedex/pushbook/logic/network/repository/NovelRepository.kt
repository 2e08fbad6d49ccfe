/*
 * Exposes book, shelf, bookmark, comment and prop endpoints of one lazily created BookApi service
 * through a Kotlin object. The suspend functions at the top pass the service call straight to
 * await and return the BaseResultBean to the calling coroutine. The later functions put the same
 * await inside request and return LiveData of a Result instead. Both styles read the service
 * through novelServiceLazy, so whichever call comes first creates the one instance they then
 * share. Most one-line functions near the end forward to the LiveData methods under other names,
 * mostly adding nothing but defaults.
 */
package com.taltedex.pushbook.logic.network.repository

import app.api.BookApi
import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.ChapterBean
import com.taltedex.pushbook.ui.book.model.FontBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.book.model.ShelfBean
import com.taltedex.pushbook.ui.column.model.PropListBean
import com.taltedex.pushbook.ui.mine.model.NovelCommentListBean
import androidx.lifecycle.LiveData
import com.taltedex.pushbook.ui.book.model.BookDetailsBean
import com.taltedex.pushbook.ui.book.model.BookMarkBean
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.NovelDetailBean
import com.taltedex.pushbook.ui.book.model.Segment
import com.taltedex.pushbook.ui.column.model.GoldMonthBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import kotlin.Result

/**
 * Being an object, this is one process-wide singleton; BaseRepository supplies the await, request
 * and fire helpers the methods below go through.
 */
object NovelRepository : BaseRepository() {
    /**
     * A custom getter with no backing field reads novelServiceLazy only when called, not during
     * object initialization, which is why it can sit above the lazy it reads.
     */
    private val api: BookApi get() = novelServiceLazy.value
    /**
     * NovelServiceFactory is passed as the lazy initializer, so it runs once, on first access
     * through api or novelService; Kotlin's default lazy mode synchronizes that first call, so
     * concurrent first requests still share one instance.
     */
    private val novelServiceLazy = lazy(NovelServiceFactory)

    suspend fun deleteBookMarks(ids:String):BaseResultBean<Any?>{
        // ids is passed through as one string; the LiveData deleteBookmarks sends the same
        // batchDeleteBookMark call.
        return await(api.batchDeleteBookMark(ids))
    }

    //获取字体列表
    suspend fun listFonts(): BaseResultBean<FontBean> {
        // Same endpoint as getFonts below, but the bean is returned directly instead of through
        // LiveData.
        return await(api.listFonts())
    }

    //目录
    suspend fun listDirectory(novelId:Int):BaseResultBean<PageListBean<ChapterBean>>{
        // Suspend counterpart of getChapters: same listDirectory call, with no needRefresh flag.
        return await(api.listDirectory(novelId))
    }

    //道具
    suspend fun propList(): BaseResultBean<List<PropListBean>> {
        return await(api.getPropList())
    }

    //获取书架列表
    suspend fun listShelf(category: String, userId: Int): BaseResultBean<PageListBean<ShelfBean>> {
        // Page size is fixed at 20 here and in most LiveData methods. getBooksByType uses the same
        // endpoint and puts page in the slot that userId fills here.
        return await(api.listUserSubscribeSet(category, userId, 20))
    }

    //猜你喜欢
    suspend fun getRecommend(): BaseResultBean<BookBean> {
        return await(api.getRecommend())
    }

    //根据id迁移分组
    suspend fun moveShelfGroup(
        mBookId: Int,
        mUserId: Int,
        groupName: String
    ): BaseResultBean<Any> {
        // Arguments go in the order moveShelfGroup declares them; moveBooksToGroup fills the same
        // three slots with groupId, shelfId and bookIds.
        return await(
            api.moveShelfGroup(
                mBookId,
                mUserId,
                groupName
            )
        )
    }

    //小说推荐页
    suspend fun listRecommend(category: Int): BaseResultBean<PageListBean<ShelfBean>> {
        return await(api.listRecommend(category))
    }

    //删除书籍
    //根据id移除书籍
    suspend fun removeBookShelf(category: String, userId: Int): BaseResultBean<Any> {
        // Same endpoint as updateBookStatus, whose second argument defaults to 0 where this one
        // takes userId.
        return await(api.removeBookShelf(category, userId))
    }

    /**
     * Property delegation to the same Lazy makes novelService and api one instance. The delegate
     * expression is evaluated during object initialization, so this line must stay below
     * novelServiceLazy; placed above it, the delegate would hold null and reading novelService
     * would fail.
     */
    val novelService: BookApi by novelServiceLazy
    
    /**
     * 获取书架列表
     * @param groupId 分组ID
     * @param page 页码
     */
    fun getBookshelf(groupId: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<ShelfBean>>>> =
        request {
            // listBookByShelfGroup gets groupId, page and the fixed size 20; request turns the
            // awaited bean into the LiveData<Result> the caller observes.
            val call = novelService.listBookByShelfGroup(groupId, page, 20)
            await(call)
        }
    
    /**
     * 获取章节评论
     * @param chapterId 章节ID
     * @param page 页码
     * @param size 每页数量
     */
    fun getChapterComments(chapterId: Int, lastId: Int, page: Int, size: Int = 20): LiveData<Result<BaseResultBean<CommentBean>>> =
        request {
            // size defaults to 20 but, unlike most methods here, the caller may change it; lastId
            // is sent together with page.
            val call = novelService.listChapterPost(chapterId, lastId, page, size)
            await(call)
        }
    
    /**
     * 获取书签列表
     * @param markId 书签ID
     * @param page 页码
     */
    fun getBookmarks(markId: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<BookMarkBean>>>> =
        request {
            val call = novelService.listBookMarkByBookId(markId, page, 20)
            await(call)
        }
    
    /**
     * 根据书签ID获取书签页
     * @param markId 书签ID
     */
    fun getBookmarkPage(markId: Int): LiveData<Result<BaseResultBean<PageListBean<BookMarkBean>>>> =
        request {
            // Only the id is sent, with no page or size.
            val call = novelService.listBookMarkByChapterId(markId)
            await(call)
        }
    
    /**
     * 获取段落评论
     */
    fun getSegmentComments(segmentId: Int, novelId: Int, chapterId: Int, page: Int): LiveData<Result<BaseResultBean<CommentBean>>> =
        request {
            // Sends four values plus the fixed size 20, in the order segmentId, novelId,
            // chapterId, page.
            val call = novelService.listSegmentPost(segmentId, novelId, chapterId, page, 20)
            await(call)
        }
    
    /**
     * 获取段落列表
     */
    fun getSegments(novelId: Int, chapterId: Int): LiveData<Result<BaseResultBean<PageListBean<Segment>>>> =
        request {
            val call = novelService.listSegmentStatistics(novelId, chapterId)
            await(call)
        }
    
    /**
     * 搜索书籍
     * @param sortField 排序字段
     * @param sortValue 排序值
     * @param page 页码
     */
    fun searchBooks(groupId: Int, sortField: String, sortValue: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<ShelfBean>>>> =
        request {
            // sortField and sortValue pass through unchanged as strings, between groupId and the
            // page and size 20.
            val call = novelService.listBookShelf(groupId, sortField, sortValue, page, 20)
            await(call)
        }
    
    /**
     * 获取书架书籍列表
     * @param page 页码
     */
    fun getShelfBooks(page: Int): LiveData<Result<BaseResultBean<PageListBean<ShelfBean>>>> =
        request {
            val call = novelService.listShelfGroup(page, 20)
            await(call)
        }
    
    /**
     * 获取书籍订阅用户列表
     */
    fun getBookUsers(bookId: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> =
        request {
            val call = novelService.listFansRank(bookId, page, 20)
            await(call)
        }
    
    /**
     * 获取字体列表
     */
    fun getFonts(): LiveData<Result<BaseResultBean<FontBean>>> =
        request {
            // LiveData counterpart of listFonts, calling the same listFonts endpoint.
            val call = novelService.listFonts()
            await(call)
        }
    
    /**
     * 获取小说评论列表
     */
    fun getNovelComments(novelId: Int): LiveData<Result<BaseResultBean<PageListBean<NovelCommentListBean>>>> =
        request {
            // listReleaseDirectory gets novelId and 20 only; no page number is sent.
            val call = novelService.listReleaseDirectory(novelId, 20)
            await(call)
        }
    
    /**
     * 根据类型获取书籍
     * @param type 书籍类型
     * @param page 页码
     */
    fun getBooksByType(type: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<ShelfBean>>>> =
        request {
            // Same listUserSubscribeSet call that the suspend listShelf makes.
            val call = novelService.listUserSubscribeSet(type, page, 20)
            await(call)
        }
    
    /**
     * 将书籍移到指定分组
     * @param bookIds 书籍ID列表
     */
    fun moveBooksToGroup(groupId: Int, shelfId: Int, bookIds: String): LiveData<Result<BaseResultBean<Any>>> =
        request {
            val call = novelService.moveShelfGroup(groupId, shelfId, bookIds)
            await(call)
        }
    
    /**
     * 更新书籍状态
     * @param booksId 书籍ID列表
     * @param isUpdate 默认0
     */
    fun updateBookStatus(booksId: String, isUpdate: Int = 0): LiveData<Result<BaseResultBean<Any>>> =
        request {
            // The aliases deleteShelfBookById, removeBookmarkByBookId and removeShelfBooks all
            // reach here without a second argument, so they send isUpdate as 0.
            val call = novelService.removeBookShelf(booksId, isUpdate)
            await(call)
        }
    
    /**
     * 更新阅读进度
     */
    fun updateReadingProgress(bookId: Int, chapterId: Int): LiveData<Result<BaseResultBean<Any>>> =
        request {
            // stickyBookShelf receives bookId and chapterId in that order.
            val call = novelService.stickyBookShelf(bookId, chapterId)
            await(call)
        }
    
    /**
     * 按章节获取金币/月票信息
     * @param chapter_ids 章节ID列表
     */
    fun getGoldMonthRankByChapters(bookId: Int, chapter_ids: String): LiveData<Result<BaseResultBean<GoldMonthBean>>> =
        request {
            // purchaseChapters and subscribeBookChapter also reach here, both passing their
            // chapter ids as one string.
            val call = novelService.subscribeChapter(bookId, chapter_ids)
            await(call)
        }
    
    /**
     * 发布小说评论
     * @param content 评论内容
     * @param image 图片
     */
    fun postNovelComment(content: String, image: String, novelId: Int): LiveData<Result<BaseResultBean<CommentData>>> =
        request {
            // Sends updateChapterPost; postChapterComment below sends updateSegmentPost with type
            // in the last slot.
            val call = novelService.updateChapterPost(content, image, novelId)
            await(call)
        }
    
    /**
     * 发布章节评论
     * @param content 评论内容
     * @param image 图片
     */
    fun postChapterComment(content: String, image: String, type: Int): LiveData<Result<BaseResultBean<CommentData>>> =
        request {
            val call = novelService.updateSegmentPost(content, image, type)
            await(call)
        }
    
    /**
     * 更新书架分组
     * @param groupName 分组名称
     */
    fun createShelfGroup(groupId: Int, groupName: String): LiveData<Result<BaseResultBean<ShelfBean>>> =
        request {
            val call = novelService.updateShelfGroup(groupId, groupName)
            await(call)
        }
    
    /**
     * 更新书籍分组
     */
    fun updateBookGroup(bookId: Int, groupId: Int): LiveData<Result<BaseResultBean<Any>>> =
        request {
            // This sends updateNotice (the book menus' 更新提醒) for a single bookId. Moving several
            // books at once goes through moveBooksToGroup, which also needs a shelfId.
            val call = novelService.updateNotice(bookId, groupId)
            await(call)
        }
    
    /**
     * 删除书签
     * @param markId 书签ID
     */
    fun deleteBookmark(markId: Int): LiveData<Result<BaseResultBean<Any>>> =
        request {
            // The deleteBookMark alias reaches here with a markId, and followUser sends the same
            // service call with a userId.
            val call = novelService.deleteBookMark(markId)
            await(call)
        }
    
    /**
     * 获取金币/月票信息
     */
    fun getGoldMonthRank(bookId: Int, page: Int): LiveData<Result<BaseResultBean<GoldMonthBean>>> =
        request {
            // usePropToBook gets bookId and page, and the result is typed as GoldMonthBean.
            val call = novelService.usePropToBook(bookId, page)
            await(call)
        }
    
    /**
     * 移除书籍
     * @param bookIds 书籍ID列表
     */
    fun removeBooks(bookIds: String): LiveData<Result<BaseResultBean<Any>>> =
        request {
            val call = novelService.cancelAutoSubscribe(bookIds)
            await(call)
        }
    
    /**
     * 移除书签
     * @param bookIds 书籍ID列表
     */
    fun removeBookmarks(bookIds: String): LiveData<Result<BaseResultBean<Any>>> =
        request {
            val call = novelService.cancelTracelessSubscribe(bookIds)
            await(call)
        }
    
    /**
     * 获取阅读记录
     */
    fun getReadingRecords(shelfId: Int, page: Int): LiveData<Result<BaseResultBean<Any>>> =
        request {
            // The result data is typed Any, so callers must cast whatever comes back before using
            // it.
            val call = novelService.setAutoSubscribe(shelfId, page)
            await(call)
        }

    /**
     * This has the same shape as getReadingRecords, but it calls setTracelessSubscribe. The data is
     * also typed Any.
     */
    fun getPurchasedBooks(shelfId: Int, page: Int): LiveData<Result<BaseResultBean<Any>>> =
        request {
            val call = novelService.setTracelessSubscribe(shelfId, page)
            await(call)
        }

    /**
     * 添加书签
     */
    fun addBookmark(chapterId: Int, page: Int, content: Int): LiveData<Result<BaseResultBean<Any>>> =
        request {
            // Three Ints pass straight through; the addBookMark alias forwards bookId, chapterId
            // and segmentId into the chapterId, page and content slots in that order.
            val call = novelService.addBookMark(chapterId, page, content)
            await(call)
        }

    /**
     * 删除书架书籍
     * @param shelfId 书架ID
     */
    fun deleteShelfBook(shelfId: Int): LiveData<Result<BaseResultBean<Any>>> =
        request {
            // Sends the service's addBookShelf call with shelfId; the addBookShelf alias reaches
            // here with a bookId.
            val call = novelService.addBookShelf(shelfId)
            await(call)
        }

    /**
     * 删除书签
     * @param mark_ids 书签ID列表
     */
    fun deleteBookmarks(mark_ids: String): LiveData<Result<BaseResultBean<Any>>> =
        request {
            val call = novelService.batchDeleteBookMark(mark_ids)
            await(call)
        }

    /**
     * 根据书架ID获取书籍详情
     * @param shelfId 书架ID
     */
    fun getShelfBook(shelfId: Int): LiveData<Result<BaseResultBean<ShelfBean>>> =
        request {
            val call = novelService.getBookDetailByShelf(shelfId)
            await(call)
        }

    /**
     * 获取小说章节目录
     * @param shelfId 书架ID
     * @param needRefresh 是否强制刷新
     */
    fun getChapters(shelfId: Int, needRefresh: Boolean = false): LiveData<Result<BaseResultBean<PageListBean<ChapterBean>>>> =
        request(params = needRefresh) {
            // needRefresh reaches only request, as params; listDirectory itself receives just
            // shelfId. getChapterList and getBookDirectory use the default, so they always pass
            // false.
            val call = novelService.listDirectory(shelfId)
            await(call)
        }

    /**
     * 获取道具列表
     */
    fun getPropList(): LiveData<Result<BaseResultBean<List<PropListBean>>>> {
        // Written with a block body and return, but it behaves the same as the expression-bodied
        // methods.
        return request {
            val call = novelService.getPropList()
            await(call)
        }
    }

    fun getBookInfo(): LiveData<Result<BaseResultBean<BookBean>>> =
        request {
            // Takes no book, so every caller gets the same shelf recommendation.
            val call = novelService.getRecommend()
            await(call)
        }

    fun getBooksByAuthor(id: Int): LiveData<Result<BaseResultBean<PageListBean<ShelfBean>>>> = request {
        // id goes to listRecommend, the endpoint the suspend listRecommend calls with a category.
        val call = novelService.listRecommend(id)
        await(call)
    }

    fun postCommentWithImage(
        novelId: Int,
        content: String,
        image: String,
        commentType: Int
    ): LiveData<Result<BaseResultBean<CommentData>>> = request {
        // createChapterPost takes novelId first, then content, image and commentType.
        val call = novelService.createChapterPost(novelId, content, image, commentType)
        await(call)
    }

    fun postReplyToComment(
        content: String,
        image: String,
        commentId: Int
    ): LiveData<Result<BaseResultBean<Reply>>> = request {
        val call = novelService.createChapterReply(content, image, commentId)
        await(call)
    }

    fun postSegmentComment(
        novelId: Int,
        chapterId: Int,
        segmentContent: String,
        content: String,
        image: String,
        commentType: Int
    ): LiveData<Result<BaseResultBean<CommentData>>> = request {
        // Passed by position in the order the service declares; the selected segment text
        // travels as segment_content.
        val call = novelService.createSegmentWithContent(
            novelId,
            chapterId,
            segmentContent,
            content,
            image,
            commentType
        )
        await(call)
    }

    fun postCommentReply(
        content: String,
        image: String,
        commentId: Int
    ): LiveData<Result<BaseResultBean<Reply>>> = request {
        // Same argument order as postReplyToComment, but sent to createSegmentReply instead of
        // createChapterReply.
        val call = novelService.createSegmentReply(content, image, commentId)
        await(call)
    }

    /**
     * 创建书架分组
     * @param groupName 分组名称
     */
    fun createShelfGroupByName(groupName: String): LiveData<Result<BaseResultBean<ShelfBean>>> =
        request {
            // Only the name is sent; createShelfGroup above sends an existing groupId with the
            // name to updateShelfGroup instead.
            val call = novelService.createShelfGroup(groupName)
            await(call)
        }

    /**
     * This and the next three each send their single id to one delete call on the service:
     * deleteChapterPost, deleteSegmentPost, deleteBookMark and deleteShelfGroup.
     */
    fun unlikeComment(postId: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        val call = novelService.deleteChapterPost(postId)
        await(call)
    }

    fun likeComment(postId: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        val call = novelService.deleteSegmentPost(postId)
        await(call)
    }

    fun followUser(userId: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        val call = novelService.deleteBookMark(userId)
        await(call)
    }

    fun unfollowUser(userId: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        val call = novelService.deleteShelfGroup(userId)
        await(call)
    }

    /**
     * 获取书籍详情
     * @param shelfId 书架ID
     * @param totalChapterCount 总章节数
     */
    fun getBookDetails(
        shelfId: Int,
        totalChapterCount: Int,
        page: Int = 0,
        size: Int
    ): LiveData<Result<BaseResultBean<BookDetailsBean>>> =
        request(params = listOf(page, size)) {
            // shelfId, totalChapterCount and page go to getChapterDetailEncrypted; size reaches
            // only request, through params, together with page. Because size has no default, a
            // call with three positional Ints such as getBookDetails(5, 0, 1) cannot match here
            // and resolves to the overload at the end, which fetches chapter comments.
            val call = novelService.getChapterDetailEncrypted(shelfId, totalChapterCount, page)
            await(call)
        }

    /**
     * 获取小说详情
     * @param novelId 小说ID
     */
    fun getNovelDetail(novelId: Int): LiveData<Result<BaseResultBean<NovelDetailBean>>> =
        request {
            // The service's getBookInfo takes novelId; this repository's own getBookInfo is a
            // different, parameterless method that calls getRecommend.
            val call = novelService.getBookInfo(novelId)
            await(call)
        }

    /** The names under which the dialogs and view models call the requests above. */
    fun addBookMark(bookId: Int, chapterId: Int, segmentId: Int) = addBookmark(bookId, chapterId, segmentId)
    /**
     * Forwards to deleteShelfBook, so it sends the service's addBookShelf call with bookId in the
     * shelfId slot.
     */
    fun addBookShelf(bookId: Int) = deleteShelfBook(bookId)
    fun deleteBookMark(markId: Int) = deleteBookmark(markId)
    fun deleteShelfBookById(bookIds: String) = updateBookStatus(bookIds)
    /**
     * size is left at its default of 20.
     */
    fun getChapterCommentPage(chapterId: Int, lastId: Int, page: Int) = getChapterComments(chapterId, lastId, page)
    /**
     * Goes through getChapters with needRefresh false.
     */
    fun getChapterList(bookId: Int) = getChapters(bookId)
    fun purchaseChapters(bookId: Int, chapterIds: String) = getGoldMonthRankByChapters(bookId, chapterIds)
    fun removeBookmarkByBookId(bookIds: String) = updateBookStatus(bookIds)
    fun removeShelfBooks(bookIds: String) = updateBookStatus(bookIds)
    /**
     * status lands in the page slot of getPurchasedBooks and so reaches setTracelessSubscribe as
     * its second argument.
     */
    fun setTracelessSubscribe(bookId: Int, status: Int) = getPurchasedBooks(bookId, status)
    /**
     * The only forwarder that uses fire rather than request; it builds a FetchPageRequest from
     * bookId and status and invokes it, without calling novelService directly.
     */
    fun setUpdateNotice(bookId: Int, status: Int) = fire { FetchPageRequest(bookId, status)() }
    fun subscribeBookChapter(bookId: Int, chapterIds: String) = getGoldMonthRankByChapters(bookId, chapterIds)
    fun getBookDirectory(bookId: Int) = getChapters(bookId)
    /**
     * Returns the object itself, so NovelRepository.instance and NovelRepository refer to the same
     * singleton.
     */
    val instance get() = this
    /**
     * Overload of the four-parameter getBookDetails; three Int arguments resolve here, since the
     * other requires size, and so fetch chapter comments with size 20.
     */
    fun getBookDetails(chapterId: Int, lastId: Int, page: Int) = getChapterComments(chapterId, lastId, page)
}
