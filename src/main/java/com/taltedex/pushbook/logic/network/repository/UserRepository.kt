/*
 * Collects the app's user-side network requests in one singleton repository that sends all of them
 * through a single lazily created UserApi. Each request takes one of three shapes. Some are
 * suspend functions that await the call, either inside executeHttp, through the inherited
 * await(...), or with a bare .await(). Some are small loader classes that keep their arguments and
 * start a fresh call on every invoke. The rest are plain functions that hand a call-producing
 * block to request and return LiveData of a Result. Most list calls pass the constant 20 as their
 * last argument, and the one-line functions at the end forward to these requests under other
 * names.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.serviceapi.UserApi
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.mine.model.CommentItemBean
import com.taltedex.pushbook.ui.mine.model.LotteryResultBean
import com.taltedex.pushbook.ui.mine.model.MessageCommentBean
import com.taltedex.pushbook.ui.mine.model.UserExpBean
import com.taltedex.baselib.network.BaseRepository
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.mine.model.MessageCountBean
import com.taltedex.pushbook.ui.mine.model.MessageIndexBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean
import com.taltedex.pushbook.ui.mine.model.ReplyFeedBackItemBean
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.mine.model.BookPreferenceBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import androidx.lifecycle.LiveData
import com.taltedex.pushbook.ui.book.model.AuthorBean
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.booklist.model.ForumHomeListItemBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.mine.model.ADBean
import com.taltedex.pushbook.ui.mine.model.AmountItemBean
import com.taltedex.pushbook.ui.mine.model.ArticleListItemBean
import com.taltedex.pushbook.ui.mine.model.AvatarFrameBean
import com.taltedex.pushbook.ui.mine.model.AvatarFrameGroupTitle
import com.taltedex.pushbook.ui.mine.model.BlackResult
import com.taltedex.pushbook.ui.mine.model.CalendarItemBean
import com.taltedex.pushbook.ui.mine.model.FeedBackItemBean
import com.taltedex.pushbook.ui.mine.model.FollowUserBean
import com.taltedex.pushbook.ui.mine.model.FreeGoldBean
import com.taltedex.pushbook.ui.mine.model.ImageBean
import com.taltedex.pushbook.ui.mine.model.ImageListBean
import com.taltedex.pushbook.ui.mine.model.LogItemBean
import com.taltedex.pushbook.ui.mine.model.MedalBean
import com.taltedex.pushbook.ui.mine.model.MessageIndexItem
import com.taltedex.pushbook.ui.mine.model.PayResulte
import com.taltedex.pushbook.ui.mine.model.Prize
import com.taltedex.pushbook.ui.mine.model.RecordBean
import com.taltedex.pushbook.ui.mine.model.SearchBean
import com.taltedex.pushbook.ui.mine.model.SignBean
import com.taltedex.pushbook.ui.mine.model.SystemItemBean
import com.taltedex.pushbook.ui.mine.model.VersionBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * As a Kotlin object there is a single instance, created on first access, and the nested loader
 * classes reach it as UserRepository. executeHttp, await, request and fire are not declared here
 * and come from BaseRepository. For every wrapper that uses them, what a failed call produces
 * depends on those inherited functions, not on code in this object.
 */
object UserRepository : BaseRepository() {

    /** Other names under which the callers read the one UserApi below, and this object itself. */
    val apiService get() = userService
    /**
     * These aliases are getters, not stored fields, so each read goes through userService. The
     * first read of any of them creates the UserApi, and every later read returns that same
     * instance.
     */
    val userApi get() = userService
    val pushbookApiService get() = userService
    val api get() = userService
    /**
     * Returns the object itself, so UserRepository.instance and UserRepository are one reference.
     */
    val instance get() = this

    /**
     * The fully qualified return type is the same BaseResultBean imported above. The lottery call
     * is awaited inside executeHttp, so the caller gets whatever executeHttp produces for that
     * block. drawLottery further down sends the same userLottery request but returns LiveData.
     */
    suspend fun getLotteryResult(): com.taltedex.baselib.network.model.BaseResultBean<LotteryResultBean> =
        executeHttp {
            apiService.userLottery().await()
        }

    /**
     * title, content and type go to createPostArticle in that order. replyToComment calls the same
     * UserApi method with content, image and id, so the first slot holds the title here and the
     * content there.
     */
    suspend fun postArticle(
        title: String,
        content:String,
        type:Int
    ): com.taltedex.baselib.network.model.BaseResultBean<Reply> =
        executeHttp {
            apiService.createPostArticle(title,content,type).await()
        }


    /**
     * sort is forwarded unchanged in the third slot, and the last argument is fixed at 20:
     * getCommentList(7, "book", 1, 2) sends listArticlePost(7, "book", 1, 2, 20). getCommentDetail
     * reaches the same method with its position argument, 0 by default, in the sort slot. A
     * one-argument getCommentList further down is a different overload, and Kotlin picks between
     * them by argument count.
     */
    suspend fun getCommentList(bookId: Int ,type:String,sort:Int,page:Int) : com.taltedex.baselib.network.model.BaseResultBean<CommentBean> =
        executeHttp {
            apiService.listArticlePost(bookId,type,sort,page, 20).await()
        }

    /**
     * Sends the same listMessageByColumnPost request as getCommentMessagesFourth, but awaits it
     * here instead of returning LiveData.
     */
    suspend fun getMessageCommentList(page:Int) : com.taltedex.baselib.network.model.BaseResultBean<PageListBean<MessageCommentBean>> =
        executeHttp {
            apiService.listMessageByColumnPost(page, 20).await()
        }

    /**
     * Sends listUserReleaseByColumnPost(page, 20). The one-argument getCommentList sends the
     * identical request through request.
     */
    suspend fun getUserCommentList(page:Int) : com.taltedex.baselib.network.model.BaseResultBean<PageListBean<CommentItemBean>> =
        executeHttp {
            apiService.listUserReleaseByColumnPost(page, 20).await()
        }


    /**
     * content, contact and accessories_URL are sent to createFeedback in that order.
     * publishContent calls the same method with type, content and image, so the first slot holds
     * content here and type there.
     */
    suspend fun createFeedback(content:String,contact:String,accessories_URL:String): com.taltedex.baselib.network.model.BaseResultBean<PageListBean<String>> =
        executeHttp {
            apiService.createFeedback(content,contact,accessories_URL).await()
        }

    /**
     * No return type is written, so it is inferred from what executeHttp gives for this block.
     * getAuthorList sends the same listAuthorBlacklist request as LiveData.
     */
    suspend fun getAuthorBlacklist(index: Int)= executeHttp {
        apiService.listAuthorBlacklist(index, 20).await()
    }

    /**
     * Sends the same listMessageByScoreAt request as getLikeMessagesNinth and the
     * listMessageByScoreAt alias at the end, but awaits it inside executeHttp.
     */
    suspend fun getMessageLikeList(index: Int)= executeHttp {
        apiService.listMessageByScoreAt(index, 20).await()
    }
    /**
     * index and type go to listUserReleaseByScorePost, followed by 20. getCommentListWithOffset
     * fills the same two slots with id and page.
     */
    suspend fun getUserLikeList(index: Int, type: Int)= executeHttp {
        apiService.listUserReleaseByScorePost(index,type, 20).await()
    }

    /**
     * Loaders keep no result between calls. Every invoke builds a new userMessageCenter call and
     * passes it to the repository's inherited await, so invoking one instance twice sends two
     * requests. getMessageIndexSummary sends the same request as LiveData.
     */
    class MessageIndexLoader {
        suspend operator fun invoke(): BaseResultBean<MessageIndexBean> {
            return UserRepository.await(userService.userMessageCenter())
        }
    }

    /**
     * Wraps userMessageNotice, the same request that getUnreadCount and the unreadCount alias
     * send. As with the other loaders, each invoke is a new request.
     */
    class MessageCountLoader {
        suspend operator fun invoke(): BaseResultBean<MessageCountBean> {
            return UserRepository.await(userService.userMessageNotice())
        }
    }

    /**
     * userId is fixed when the loader is built and is sent first to listBookBrowseLog, followed by
     * 20. getBrowseLog at the end builds a new loader per call and passes its page into this
     * userId slot, so getBrowseLog(3) sends listBookBrowseLog(3, 20).
     */
    class BookListLoader(private val userId: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookBean>> {
            return UserRepository.await(userService.listBookBrowseLog(userId, 20))
        }
    }

    /**
     * Sends the same listMessageByColumnAt request as getLikeMessagesSeventh and the
     * listMessageByColumnAt alias, with userId in the first slot where those pass page.
     */
    class MessageLikeListLoader(private val userId: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<MessageLikeItemBean>> {
            return UserRepository.await(userService.listMessageByColumnAt(userId, 20))
        }
    }

    /**
     * Builds listMessageByScorePost(userId, 20). getCommentMessagesFifth sends the same request
     * with its page value in that first slot.
     */
    class MessageCommentListLoader(private val userId: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<MessageCommentBean>> {
            return UserRepository.await(userService.listMessageByScorePost(userId, 20))
        }
    }

    /**
     * Builds listUserReleaseByThreadPost(userId, 20). getCommentReplies sends the same request
     * with its page in the first slot.
     */
    class CommentListLoader(private val userId: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<CommentItemBean>> {
            return UserRepository.await(userService.listUserReleaseByThreadPost(userId, 20))
        }
    }

    /**
     * page goes to listUserReleaseBySpecialPost unchecked, so zero or negative values reach the
     * service as given.
     */
    class CommentItemPageLoader(private val page: Int) {
        /**
         * The page captured at construction is reused on every invoke, so a caller moving to
         * another page needs a new loader. getLikeCommentList sends the same request as LiveData.
         */
        suspend operator fun invoke(): BaseResultBean<PageListBean<CommentItemBean>> {
            return UserRepository.await(userService.listUserReleaseBySpecialPost(page, 20))
        }
    }

    /**
     * The three constructor values go to createWriterFeedback in declared order: feedback, title,
     * type. publishContentAlt calls the same method with type, content and image, so the first
     * slot holds feedback here and type there.
     */
    class TextPageLoader(private val feedback: String, private val title: String, private val type: String) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<String>> {
            return UserRepository.await(userService.createWriterFeedback(feedback,title,type))
        }
    }

    /**
     * Sends deleteFeedback for the id given at construction, and applyFourthAction sends the same
     * request as LiveData. Invoking the same instance again sends the delete request again for
     * that id.
     */
    class ItemActionCall(private val id: Int) {
        suspend operator fun invoke(): BaseResultBean<Any> {
            return UserRepository.await(userService.deleteFeedback(id))
        }
    }

    /**
     * Sends the same listBookBlacklist request as getBookList, with the page fixed for the life of
     * the instance.
     */
    class BookPageLoader(private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookBean>> {
            return UserRepository.await(userService.listBookBlacklist(page, 20))
        }
    }

    /**
     * The fetch functions await the call directly, without wrapping it in executeHttp or passing
     * it to await(...), so their return types are inferred from .await() alone. getVersion and the
     * version alias send this getAndroidUpdateParam request as LiveData.
     */
    suspend fun fetchAppVersion() = userService.getAndroidUpdateParam().await()

    /**
     * Sends the same freeGold request as getFreeGold, awaited directly.
     */
    suspend fun fetchFreeGold() = userService.freeGold().await()

    /**
     * Sends listMessageByThreadAt(page, 20), the same call that getLikeMessagesThirteenth and the
     * listMessageByThreadAt alias make through request.
     */
    suspend fun fetchLikeMessagePage2(
        page: Int,
    ): BaseResultBean<PageListBean<MessageLikeItemBean>> =
        userService.listMessageByThreadAt(page, 20).await()

    /**
     * Reads listWriterFeedback(index, 20), which getFeedbackDetail also reaches as LiveData.
     */
    suspend fun fetchFeedBackPageByIndex(index: Int) =
        userService.listWriterFeedback(index, 20).await()

    /**
     * index fills the same slot that getFeedbackList fills with page, so both send
     * listFeedback(value, 20).
     */
    suspend fun fetchFeedBackPageByPage(index: Int) =
        userService.listFeedback(index, 20).await()

    /**
     * Takes no arguments and sends listWriterFeedbackType, the same request as getTextItemsSecond.
     */
    suspend fun fetchTextPageList():BaseResultBean<PageListBean<String>> =
        userService.listWriterFeedbackType().await()

    //用户消息->别人赞我的
    suspend fun fetchLikeMessagePageByIndex(
        index: Int,
    ): BaseResultBean<PageListBean<MessageLikeItemBean>> =
        userService.listMessageByThreadLike(index, 20).await()

    //用户消息->别人评论我的
    suspend fun fetchCommentMessagePage(page: Int) = userService.listMessageByThreadPost(page, 20).await()

    //用户分区意见反馈->回复列表(作家)
    suspend fun fetchReplyFeedBackPage(index: Int, id: Int): BaseResultBean<PageListBean<ReplyFeedBackItemBean>> =
        userService.listWriterFeedbackReply(index, id, 20).await()

    //通用分区意见反馈->回复列表
    suspend fun fetchReplyFeedBackPageByRange(index: Int, id: Int): BaseResultBean<PageListBean<ReplyFeedBackItemBean>> =
        userService.listFeedbackReply(index, id, 20).await()

    /**
     * 用户个人主页
     * */
    suspend fun getUserHomePage(id: Int): BaseResultBean<UserInfoBean> {
        // Awaits userHomePage(id) through the inherited await. getUserInfo(id) sends the same
        // request but returns LiveData, so use this one from a coroutine and that one where a
        // LiveData is observed.
        return await(userService.userHomePage(id))
    }

    /**
     * 发帖消息
     * */
    suspend fun getBookChapterPostMessages(id: Int): BaseResultBean<PageListBean<MessageLikeItemBean>> =
        await(userService.listMessageByBookChapterPostAt(id, 20))

    /**
     * 点赞消息
     * */
    suspend fun getBookChapterPostLikeMessages(id: Int): BaseResultBean<PageListBean<MessageLikeItemBean>> =
        await(userService.listMessageByBookChapterPostLike(id, 20))

    /**
     * 获取用户粉丝列表
     * */
    suspend fun getUserFans(id: Int): BaseResultBean<PageListBean<UserInfoBean>> = await(userService.listUserFans(id, 20))

    /**
     * 获取用户黑名单列表
     * */
    suspend fun getUserBlacklist(id: Int): BaseResultBean<PageListBean<UserInfoBean>> =
        await(userService.listUserBlacklist(id, 20))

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
        await(userService.searchBooklist(keyword, page, 20))

    /**
     * Kotlin's lazy runs in its default synchronized mode, so concurrent first reads from several
     * threads still produce one UserApi. If UserServiceFactory.invoke throws, lazy stores nothing
     * and the next read tries again. Once it returns, every member here, including the aliases and
     * the nested loaders, shares that instance.
     */
    val userService: UserApi by lazy {
        // The UserApi kept here is whatever this invoke call returns. Once the lazy value is set,
        // any later change to what the factory would return never reaches this repository.
        UserServiceFactory.invoke()
    }

    /**
     * 获取头像框列表
     */
    fun getAvatarFrames(page: Int): LiveData<Result<BaseResultBean<PageListBean<AvatarFrameBean>>>> =
        request { userService.getMyAvatarFrameList(page, 20) }

    /**
     * 获取月度记录
     */
    fun getMonthRecords(month: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>> =
        request { userService.listRechargeLog(month, page, 20) }

    /**
     * 获取支付结果
     */
    fun getPayResult(order_sn: String): LiveData<Result<BaseResultBean<PayResulte>>> =
        request { userService.getRechargeOrderPayStatus(order_sn) }

    /**
     * 获取金额条目列表
     */
    fun getAmountItems(): LiveData<Result<BaseResultBean<PageListBean<AmountItemBean>>>> =
        request { userService.listRechargeProduct() }

    /**
     * 获取书籍偏好
     */
    fun getBookPreference(): LiveData<Result<BaseResultBean<BookPreferenceBean>>> =
        request { userService.getUserBookPreference() }

    /**
     * 获取书单列表
     */
    fun getBookLists(page: Int): LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        request { userService.listReleaseDirectoryByBooklistPost(page, 20) }

    /**
     * 获取用户信息
     */
    fun getUserInfo(id: Int): LiveData<Result<BaseResultBean<UserInfoBean>>> =
        request { userService.userHomePage(id) }

    /**
     * 获取字符串列表
     */
    fun getTextItems(): LiveData<Result<BaseResultBean<PageListBean<String>>>> =
        request { userService.listReportReason() }

    /**
     * 获取当前用户信息
     */
    fun getCurrentUser(): LiveData<Result<BaseResultBean<UserInfoBean>>> =
        request { userService.getUserInfo() }

    /**
     * 获取用户页面
     */
    fun getUserPage(page: Int): LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> =
        request { userService.listUserBlacklist(page, 20) }

    /**
     * 获取用户个人信息
     */
    fun getCurrentUserProfile(): LiveData<Result<BaseResultBean<UserInfoBean>>> =
        request { userService.getUserPersonalInfo() }

    /**
     * 获取用户列表
     */
    fun getFollowerPage(page: Int): LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> =
        request { userService.listUserFans(page, 20) }

    /**
     * 获取用户列表
     */
    fun getUserList(page: Int): LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> =
        request { userService.listUserFollow(page, 20) }

    /**
     * 获取签到信息
     */
    fun getSignInfo(): LiveData<Result<BaseResultBean<SignBean>>> =
        request { userService.getUserSignDetail() }

    /**
     * 按月份与类型获取记录
     */
    fun getRecordsByMonthAndType(
        month: String,
        type: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>> =
        request { userService.listUserGiftLog(month, type, page, 20) }

    /**
     * 执行操作
     */
    fun applyFirstAction(
        id: Int,
        type: Int,
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.likeArticle(id, type) }

    /**
     * 获取勋章
     */
    fun getMedal(
        id: Int
    ): LiveData<Result<BaseResultBean<MedalBean>>> =
        request { userService.listUserMedal(id) }

    /**
     * 执行操作
     */
    fun applyReaction(
        id: Int,
        type: Int
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.likeArticlePost(id, type) }

    /**
     * 分页获取评论
     */
    fun getCommentPage(
        id: Int
    ): LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        request { userService.listUserReleaseByArticlePost(id, 20) }

    /**
     * 执行操作
     */
    fun likeBookChapterPost(
        id: Int,
        type: Int
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.likeBookChapterPost(id, type) }

    /**
     * 获取评论分页数据
     */
    fun getCommentPageByIds(
        id: Int,
        page: Int,
    ): LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        request { userService.listUserReleaseByBookChapterPost(id, page, 20) }

    /**
     * 执行操作
     */
    fun setReaction(
        id: Int,
        type: Int
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.likeBookSegmentPost(id, type) }

    /**
     * 获取评论分页数据
     */
    fun getCommentPageAlt(
        id: Int,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        request { userService.listUserReleaseByBookSegmentPost(id, page, 20) }

    /**
     * 获取文章列表
     */
    fun getArticleList(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<ArticleListItemBean>>>> =
        request { userService.listArticle(page, 20) }

    /**
     * 分页获取书单列表
     */
    fun getBookListPage(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        request { userService.listUserReleaseByBooklist(page, 20) }

    /**
     * 获取评论详情
     */
    fun getCommentDetail(
        id: Int,
        type: String,
        page: Int,
        position: Int = 0
    ): LiveData<Result<BaseResultBean<CommentBean>>> =
        request { userService.listArticlePost(id, type, position, page, 20) }

    /**
     * 分页获取回复记录
     */
    fun getReplyPage(
        id: Int,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        request { userService.listUserReleaseByBooklistPost(id, page, 20) }

    /**
     * 获取评论列表
     */
    fun getCommentList(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        request { userService.listUserReleaseByColumnPost(page, 20) }

    /**
     * 获取作者列表
     */
    fun getAuthorList(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<AuthorBean>>>> =
        request { userService.listAuthorBlacklist(page, 20) }

    /**
     * 分页加载评论数据
     */
    fun getCommentListWithOffset(
        id: Int,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        request { userService.listUserReleaseByScorePost(id, page, 20) }

    /**
     * 分页获取书籍列表
     */
    fun getBookList(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> =
        request { userService.listBookBlacklist(page, 20) }

    /**
     * 获取评论列表
     */
    fun getLikeCommentList(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        request { userService.listUserReleaseBySpecialPost(page, 20) }

    /**
     * 分页获取书单浏览记录
     */
    fun getBookCollections(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        request { userService.listBooklistBrowseLog(page, 20) }

    /**
     * 获取评论分页数据
     */
    fun getCommentReplies(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<CommentItemBean>>>> =
        request { userService.listUserReleaseByThreadPost(page, 20) }

    /**
     * 分页获取书单列表
     */
    fun getBookListItems(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        request { userService.listReleaseDirectoryByBooklistPost(page, 20) }

    /**
     * 获取消息首页
     */
    fun getMessageIndex(): LiveData<Result<BaseResultBean<PageListBean<MessageIndexItem>>>> =
        request { userService.listUserReleasePostStastic() }

    /**
     * 获取专栏文章
     */
    fun getColumnArticles(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> =
        request { userService.listColumnArticleBrowseLog(page, 20) }

    /**
     * 按月份和类型获取记录
     */
    fun getRecordsByMonthAndTypeAlt(
        month: String,
        type: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>> =
        request { userService.listUserRewardLog(month, type, page, 20) }

    /**
     * 获取月度记录
     */
    fun getRecordsOfMonth(
        month: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>> =
        request { userService.listColumnGiftDetail(month, page, 20) }

    /**
     * 按月份和类型获取记录
     */
    fun getRecordsOfMonthByType(
        month: String,
        type: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>> =
        request { userService.listUserSubscribeLog(month, type, page, 20) }

    /**
     * 获取月度记录列表
     */
    fun getRecordsOfMonthPage(
        month: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>> =
        request { userService.listColumnRewardDetail(month, page, 20) }

    /**
     * 按月份和类型获取记录
     */
    fun getRecordsOfMonthByTypePage(
        month: String,
        type: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>> =
        request { userService.listUserUrgeLog(month, type, page, 20) }

    /**
     * 获取某个月的记录页面
     */
    fun getMonthRecordPage(
        month: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>> =
        request { userService.listColumnUrgeDetail(month, page, 20) }

    /**
     * 获取反馈列表
     */
    fun getFeedbackList(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<FeedBackItemBean>>>> =
        request { userService.listFeedback(page, 20) }

    /**
     * 获取反馈列表
     */
    fun getFeedbackDetail(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<FeedBackItemBean>>>> =
        request { userService.listWriterFeedback(page, 20) }

    /**
     * 获取反馈回复列表
     */
    fun getFeedbackReplies(
        id: Int,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<ReplyFeedBackItemBean>>>> =
        request { userService.listFeedbackReply(id, page, 20) }

    /**
     * 获取反馈回复分页
     */
    fun getFeedbackReplyPage(
        id: Int,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<ReplyFeedBackItemBean>>>> =
        request { userService.listWriterFeedbackReply(id, page, 20) }

    /**
     * 获取字符串列表分页
     */
    fun getTextItemsAlt(): LiveData<Result<BaseResultBean<PageListBean<String>>>> =
        request { userService.listFeedbackType() }

    /**
     * 获取字符串列表分页
     */
    fun getTextItemsSecond(): LiveData<Result<BaseResultBean<PageListBean<String>>>> =
        request { userService.listWriterFeedbackType() }

    /**
     * 获取系统通知分页
     */
    fun getSystemMessages(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<SystemItemBean>>>> =
        request { userService.listWriterSystemMessage(page, 20) }

    /**
     * 按日期获取日志分页
     */
    fun getLogsByDate(
        date: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<LogItemBean>>>> =
        request { userService.listLotteryLog(date, page, 20) }

    /**
     * 执行操作
     */
    fun applySecondAction(
        id: Int,
        type: Int
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.muteUserInColumnByPostManager(id, type) }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessages(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByArticleLike(page, 20) }

    /**
     * 购买商品
     */
    fun purchaseProduct(
        productId: String,
        payment: String
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.recharge(productId, payment) }

    /**
     * 获取评论消息分页
     */
    fun getCommentMessages(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageCommentBean>>>> =
        request { userService.listMessageByArticlePost(page, 20) }

    /**
     * 提交反馈回复
     */
    fun submitFeedback(
        id: Int,
        content: String,
        image: String
    ): LiveData<Result<BaseResultBean<ReplyFeedBackItemBean>>> =
        request { userService.replyWriterFeedback(id, content, image) }

    /**
     * 获取评论消息分页
     */
    fun getCommentMessagesAlt(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageCommentBean>>>> =
        request { userService.listMessageByBookChapterPost(page, 20) }

    /**
     * 提交反馈回复
     */
    fun submitFeedbackReply(
        id: Int,
        content: String,
        image: String
    ): LiveData<Result<BaseResultBean<ReplyFeedBackItemBean>>> =
        request { userService.replyFeedback(id, content, image) }

    /**
     * 批量上传图片
     */
    fun uploadImages(
        image: List<File>,
        type: String
    ): LiveData<Result<BaseResultBean<ImageListBean>>> =
        request { userService.batchUploadImage(image.map { MultipartBody.Part.createFormData("image[]", it.name, it.asRequestBody("image/*".toMediaType())) }, type) }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesAlt(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByBookChapterPostAt(page, 20) }

    /**
     * 举报内容
     */
    fun reportContent(
        objType: String,
        id: Int,
        type: Int,
        content: String,
        reason: String,
        image: String
    ): LiveData<Result<BaseResultBean<Any>>> =
        request {
            // Both id and type are Int, and content, reason and image are all String. Swapping any
            // two arguments of the same type still compiles and sends the values in the wrong
            // order. This order must stay in step with the parameter order of
            // UserApi.report.
            userService.report(objType, id, type, content, reason, image)
        }

    /**
     * 设置拉黑状态
     */
    fun blockAuthor(
        id: Int,
        type: Int
    ): LiveData<Result<BaseResultBean<BlackResult>>> =
        request { userService.blackAuthor(id, type) }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesSecond(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByBookChapterPostLike(page, 20) }

    /**
     * 搜索书单
     */
    fun searchBookLists(
        searchValue: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<BookListItemBean>>>> =
        request { userService.searchBooklist(searchValue, page, 20) }

    /**
     * 设置拉黑状态
     */
    fun blockBook(
        id: Int,
        type: Int
    ): LiveData<Result<BaseResultBean<BlackResult>>> =
        request { userService.blackBook(id, type) }

    /**
     * 获取评论消息分页
     */
    fun getCommentMessagesSecond(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageCommentBean>>>> =
        request { userService.listMessageByBookSegmentPost(page, 20) }

    /**
     * 获取搜索数据
     */
    fun getSearchHotWords(): LiveData<Result<BaseResultBean<SearchBean>>> =
        request { userService.searchInputRecommend() }

    /**
     * 设置拉黑状态
     */
    fun setBlackStatus(
        id: Int,
        type: Int
    ): LiveData<Result<BaseResultBean<BlackResult>>> =
        request { userService.blackUser(id, type) }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesThird(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByBookSegmentPostAt(page, 20) }

    /**
     * 搜索用户
     */
    fun searchUsers(
        searchValue: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> =
        request { userService.searchUser(searchValue, page, 20) }

    /**
     * 获取日历列表
     */
    fun getCalendarItems(): LiveData<Result<BaseResultBean<PageListBean<CalendarItemBean>>>> =
        request { userService.calendar() }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesFourth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByBookSegmentPostLike(page, 20) }

    /**
     * 执行操作
     */
    fun applyThirdAction(
        id: Int
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.cancelWearAvatarFrame(id) }

    /**
     * 应用类型操作
     */
    fun applyTypeAction(
        type: String
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.clearBrowseLog(type) }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesFifth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByBooklistAt(page, 20) }

    /**
     * 发布评论
     */
    fun postComment(
        content: String,
        image: String,
        id: Int
    ): LiveData<Result<BaseResultBean<CommentData>>> =
        request { userService.updateArticlePost(content, image, id) }

    /**
     * 获取消息计数
     */
    fun getMessageCount(): LiveData<Result<BaseResultBean<MessageCountBean>>> =
        request { userService.clearMessageNotice() }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesSixth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByBooklistLike(page, 20) }

    /**
     * 更新个人资料
     */
    fun updateProfile(
        avatar: String,
        sign: String,
        homeBackground: String
    ): LiveData<Result<BaseResultBean<UserInfoBean>>> =
        request { userService.updateUserInfo(avatar, sign, homeBackground) }

    /**
     * 获取论坛首页列表
     */
    fun getForumHomeList(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<ForumHomeListItemBean>>>> =
        request { userService.communityHome(page, 20) }

    /**
     * 获取评论消息分页
     */
    fun getCommentMessagesThird(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageCommentBean>>>> =
        request { userService.listMessageByBooklistPost(page, 20) }

    /**
     * 更新用户昵称
     */
    fun updateNickName(
        nickName: String
    ): LiveData<Result<BaseResultBean<UserInfoBean>>> =
        request { userService.updateUserNickname(nickName) }

    /**
     * 创建评论数据
     */
    fun createComment(
        content: String,
        image: String,
        id: Int,
        type: Int
    ): LiveData<Result<BaseResultBean<CommentData>>> =
        request { userService.createArticlePost(content, image, id, type) }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesSeventh(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByColumnAt(page, 20) }

    /**
     * 上传单张图片
     */
    fun uploadImage(
        imageFile: File,
        type: String
    ): LiveData<Result<BaseResultBean<ImageBean>>> =
        request { userService.uploadImage(MultipartBody.Part.createFormData("image", imageFile.name, imageFile.asRequestBody("image/*".toMediaType())), type) }

    /**
     * 发布内容
     */
    fun publishContent(
        type: String,
        content: String,
        image: String
    ): LiveData<Result<BaseResultBean<PageListBean<String>>>> =
        request { userService.createFeedback(type, content, image) }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesEighth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByColumnLike(page, 20) }

    /**
     * 应用UUID操作
     */
    fun applyUuidAction(
        uuid: String
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.userAuthorizedLogin(uuid) }

    /**
     * 回复评论
     */
    fun replyToComment(
        content: String,
        image: String,
        id: Int
    ): LiveData<Result<BaseResultBean<Reply>>> =
        request { userService.createPostArticle(content, image, id) }

    /**
     * 获取评论消息分页
     */
    fun getCommentMessagesFourth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageCommentBean>>>> =
        request { userService.listMessageByColumnPost(page, 20) }

    /**
     * 获取用户经验
     */
    fun getUserExp(): LiveData<Result<BaseResultBean<UserExpBean>>> =
        request { userService.userExpProcessDetail() }

    /**
     * 发布内容
     */
    fun publishContentAlt(
        type: String,
        content: String,
        image: String
    ): LiveData<Result<BaseResultBean<PageListBean<String>>>> =
        request { userService.createWriterFeedback(type, content, image) }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesNinth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByScoreAt(page, 20) }

    /**
     * 抽奖获取奖品
     */
    fun drawLottery(): LiveData<Result<BaseResultBean<LotteryResultBean>>> =
        request { userService.userLottery() }

    /**
     * 执行操作
     */
    fun applyFourthAction(
        id: Int
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.deleteFeedback(id) }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesTenth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByScoreLike(page, 20) }

    /**
     * 获取消息首页
     */
    fun getMessageIndexSummary(): LiveData<Result<BaseResultBean<MessageIndexBean>>> =
        request { userService.userMessageCenter() }

    /**
     * 执行操作
     */
    fun applyFifthAction(
        id: Int
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.deleteWriterFeedback(id) }

    /**
     * 获取评论消息分页
     */
    fun getCommentMessagesFifth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageCommentBean>>>> =
        request { userService.listMessageByScorePost(page, 20) }

    /**
     * 获取消息未读数量
     */
    fun getUnreadCount(): LiveData<Result<BaseResultBean<MessageCountBean>>> =
        request { userService.userMessageNotice() }

    /**
     * 执行操作
     */
    fun applySixthAction(
        id: Int
    ): LiveData<Result<BaseResultBean<Any>>> =
        request { userService.wearAvatarFrame(id) }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesEleventh(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageBySpecialAt(page, 20) }

    /**
     * 执行签到
     */
    fun signInOnDate(
        date: String
    ): LiveData<Result<BaseResultBean<SignBean>>> =
        request { userService.userReissue(date) }

    /**
     * 获取广告
     */
    fun getAdBanner(): LiveData<Result<BaseResultBean<ADBean>>> =
        request { userService.floatAd() }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesTwelfth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageBySpecialLike(page, 20) }

    /**
     * 更新书籍偏好
     */
    fun updateBookPreference(
        first_type_set: String,
        second_type_set: String
    ): LiveData<Result<BaseResultBean<BookPreferenceBean>>> =
        request { userService.userSetBookPreference(first_type_set, second_type_set) }

    /**
     * 获取关注用户信息
     */
    fun getFollowUser(
        id: Int,
        type: Int
    ): LiveData<Result<BaseResultBean<FollowUserBean>>> =
        request { userService.followUser(id, type) }

    /**
     * 获取评论消息分页
     */
    fun getCommentMessagesSixth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageCommentBean>>>> =
        request { userService.listMessageBySpecialPost(page, 20) }

    /**
     * 执行签到
     */
    fun signIn(): LiveData<Result<BaseResultBean<SignBean>>> =
        request { userService.userSign() }

    /**
     * 获取免费金币
     */
    fun getFreeGold(): LiveData<Result<BaseResultBean<FreeGoldBean>>> =
        request { userService.freeGold() }

    /**
     * 获取系统通知分页
     */
    fun getSystemMessagesAlt(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<SystemItemBean>>>> =
        request { userService.listMessageBySystem(page, 20) }

    /**
     * 获取应用版本信息
     */
    fun getVersion(): LiveData<Result<BaseResultBean<VersionBean>>> =
        request { userService.getAndroidUpdateParam() }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesThirteenth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByThreadAt(page, 20) }

    /**
     * 获取文章详情
     */
    fun getArticleDetail(
        id: Int
    ): LiveData<Result<BaseResultBean<ArticleListItemBean>>> =
        request { userService.getArticleDetail(id) }

    /**
     * 获取点赞消息分页
     */
    fun getLikeMessagesFourteenth(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> =
        request { userService.listMessageByThreadLike(page, 20) }

    /**
     * 获取用户头像框列表
     */
    fun getAvatarFramesByType(
        id: Int,
        type: Int
    ): LiveData<Result<BaseResultBean<PageListBean<AvatarFrameBean>>>> =
        request { userService.getAvatarFrameByGroup(id, type, 20) }

    /**
     * 获取评论消息分页
     */
    fun getCommentMessagesSeventh(
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<MessageCommentBean>>>> =
        request { userService.listMessageByThreadPost(page, 20) }

    /**
     * 获取头像框分组标题
     */
    fun getAvatarFrameGroups(): LiveData<Result<BaseResultBean<PageListBean<AvatarFrameGroupTitle>>>> =
        request { userService.getAvatarFrameGroupTitleList(1, 20) }

    /**
     * 获取奖品列表
     */
    fun getPrizes(): LiveData<Result<BaseResultBean<PageListBean<Prize>>>> =
        request { userService.listPrize() }

    /** The names under which the view models and widgets call the requests above. */
    fun adBanner() = getAdBanner()
    /**
     * These forwarders add no logic of their own, and each call runs request again through the
     * function it names. currentUser ends at UserApi.getUserInfo, not userHomePage.
     */
    fun currentUser() = getCurrentUser()
    /**
     * Unlike its neighbours, this one runs a loader inside fire instead of forwarding to a
     * LiveData function. page becomes BookListLoader's userId, so getBrowseLog(2) sends
     * listBookBrowseLog(2, 20), and the return type is whatever fire gives.
     */
    fun getBrowseLog(page: Int) = fire { BookListLoader(page)() }
    /**
     * Reaches UserApi.likeArticle(id, type) through applyFirstAction.
     */
    fun likeArticle(id: Int, type: Int) = applyFirstAction(id, type)
    /**
     * Reaches searchInputRecommend through getSearchHotWords, and it takes no arguments.
     */
    fun searchHotWords() = getSearchHotWords()
    /**
     * Reaches userMessageNotice, the request MessageCountLoader also sends.
     */
    fun unreadCount() = getUnreadCount()
    /**
     * Reaches getAndroidUpdateParam, and fetchAppVersion is the suspend form of the same request.
     */
    fun version() = getVersion()
    /**
     * Each alias from here on is named after the UserApi method it ends at, so the numbered
     * getLikeMessages function in between adds nothing. This one goes through
     * getLikeMessagesNinth, and getMessageLikeList sends the same request.
     */
    fun listMessageByScoreAt(page: Int) = getLikeMessagesNinth(page)
    /**
     * Goes through getLikeMessagesAlt. getBookChapterPostMessages awaits the same UserApi method
     * with its id in the page slot.
     */
    fun listMessageByBookChapterPostAt(page: Int) = getLikeMessagesAlt(page)
    /**
     * Goes through getLikeMessagesThird to listMessageByBookSegmentPostAt(page, 20).
     */
    fun listMessageByBookSegmentPostAt(page: Int) = getLikeMessagesThird(page)
    /**
     * Goes through getLikeMessagesFifth to listMessageByBooklistAt(page, 20).
     */
    fun listMessageByBooklistAt(page: Int) = getLikeMessagesFifth(page)
    /**
     * Goes through getLikeMessagesSeventh, and MessageLikeListLoader builds the same call from its
     * userId.
     */
    fun listMessageByColumnAt(page: Int) = getLikeMessagesSeventh(page)
    /**
     * Goes through getLikeMessagesEleventh to listMessageBySpecialAt(page, 20).
     */
    fun listMessageBySpecialAt(page: Int) = getLikeMessagesEleventh(page)
    /**
     * Goes through getLikeMessagesThirteenth, and fetchLikeMessagePage2 awaits the same
     * listMessageByThreadAt call directly.
     */
    fun listMessageByThreadAt(page: Int) = getLikeMessagesThirteenth(page)
}
