/*
 * A single shared repository that forwards column, article, author and message requests to one
 * ColumnApi service. It exposes two calling styles. The suspend functions at the top pass a
 * Retrofit Call through awaitResult and return the BaseResultBean directly, so they must run
 * inside a coroutine. The rest are plain functions that await the call inside a request block and
 * return a LiveData of Result for the UI to observe. Most list calls fix the page size at 20, and
 * several endpoints can be reached through more than one method.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.column.model.ColumnBean
import com.taltedex.pushbook.ui.column.model.ColumnHomeBean
import com.taltedex.pushbook.ui.column.model.Condition
import com.taltedex.pushbook.ui.column.model.GoldMonthBean
import com.taltedex.pushbook.ui.column.model.Group
import com.taltedex.pushbook.ui.column.model.ImageGalleryItemBean
import com.taltedex.pushbook.ui.column.model.SignBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import retrofit2.Call
import androidx.lifecycle.LiveData
import com.taltedex.baselib.network.BaseRepository
import com.taltedex.pushbook.logic.network.serviceapi.ColumnApi
import com.taltedex.pushbook.ui.column.fragment.ColumnArticleNode
import com.taltedex.pushbook.ui.column.model.CalendarListBean
import com.taltedex.pushbook.ui.column.model.CanColumn
import com.taltedex.pushbook.ui.column.model.ColumnAuthorBean
import com.taltedex.pushbook.ui.column.model.ColumnDataBean
import com.taltedex.pushbook.ui.column.model.ColumnDetailsBean
import com.taltedex.pushbook.ui.column.model.ColumnIncomeBean
import com.taltedex.pushbook.ui.column.model.ColumnInfoBean
import com.taltedex.pushbook.ui.column.model.ColumnPostItemBean
import com.taltedex.pushbook.ui.column.model.GiftListBean
import com.taltedex.pushbook.ui.column.model.PropListBean
import com.taltedex.pushbook.ui.column.model.Relation
import com.taltedex.pushbook.ui.column.model.SpeakSettingBean
import com.taltedex.pushbook.ui.column.model.StatisticsBean
import com.taltedex.pushbook.ui.mine.model.MessageIndexBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean
import com.taltedex.pushbook.ui.mine.model.PersonBean
import com.taltedex.pushbook.ui.mine.model.UrlBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * As a Kotlin object, this has exactly one instance per process. Its only field of its own is the
 * lazily created columnApi, which every method below shares.
 */
object ColumnRepository : BaseRepository() {

    /**
     * This is the suspend twin of getColumnHome further down; both call columnSquare with no
     * arguments.
     */
    suspend fun getColumnHomePage(): BaseResultBean<ColumnHomeBean> {
        return awaitResult(columnApi.columnSquare())
    }

    /**
     * This reaches columnSellCondition, the same endpoint that getConditions wraps in LiveData.
     */
    suspend fun getConditionList(): BaseResultBean<PageListBean<Condition>> {
        return awaitResult(columnApi.columnSellCondition())
    }

    /**
     * The page size is fixed at 20 and the userId goes first. For example, page 3 becomes
     * listColumnGroup(userId, 3, 20). getListColumnGroup at the end of the object runs this
     * function inside request.
     */
    suspend fun getColumnList(userId: Int, page: Int): BaseResultBean<PageListBean<ColumnBean>> {
        return awaitResult(
            columnApi.listColumnGroup(
                userId, page, 20
            )
        )
    }

    /**
     * This sends the same call and arguments as getArticlesPage. The value named columnId here
     * goes into the first position of listColumnArticleByUserId.
     */
    suspend fun getColumnArticlesPage(
        columnId: Int, page: Int
    ): BaseResultBean<PageListBean<ColumnArticleBean>> {
        return awaitResult(
            columnApi.listColumnArticleByUserId(
                columnId, page, 20
            )
        )
    }

    /**
     * This builds one multipart part from a local file and awaits the upload. Only uploadImage
     * uses it, inside its request block.
     */
    private suspend fun uploadImageFile(file: File): BaseResultBean<ImageGalleryItemBean> {
        val requestBody = file.asRequestBody("image/*".toMediaType())
        // The server sees the form field "file" and the file's own name as the filename.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return awaitResult(columnApi.uploadUserFile(part))
    }

    /**
     * This has the same endpoint and fixed size of 20 as getArticlesSubset. getArticleList lets
     * the caller choose the size instead.
     */
    suspend fun searchColumnArticles(
        id: Int, page: Int
    ): BaseResultBean<PageListBean<ColumnArticleBean>> {
        return awaitResult(
            columnApi.listColumnArticleInStatisticsDetail(id, page, 20)
        )
    }

    /**
     * This calls usePropToColumnArticle with only id and page and no size argument.
     * getGoldMonthRecord reaches the same endpoint through LiveData.
     */
    suspend fun getGoldMonthPage(id:Int, page: Int): BaseResultBean<GoldMonthBean> {
        return awaitResult(columnApi.usePropToColumnArticle(id, page))
    }

    /**
     * This calls voteMonthTicketToColumnArticle, the same endpoint as getGoldMonthSummary.
     */
    suspend fun getGoldMonthDetail(id:Int, page: Int): BaseResultBean<GoldMonthBean> {
        return awaitResult(columnApi.voteMonthTicketToColumnArticle(id, page))
    }

    /**
     * The service proxy is built on first use, not when the object is initialised. Kotlin's
     * default lazy is synchronized, so the provider is read once even if two threads make the first
     * call together.
     */
    val columnApi: ColumnApi by lazy {
        // ColumnApiProvider.INSTANCE is read inside the lazy block, so the provider must be ready
        // by the first call, not by the time this object is loaded.
        ColumnApiProvider.INSTANCE
    }

    /** Other forms under which the callers read the same ColumnApi, and this object itself. */
    val columnApiOf get() = columnApi
    /**
     * Because ColumnRepository is an object, any argument is this same instance, so this always
     * returns the shared columnApi. It sits beside a property of the same name, which Kotlin
     * allows.
     */
    fun columnApiOf(repository: ColumnRepository) = repository.columnApi
    fun columnService() = columnApi
    /**
     * This returns the singleton itself.
     */
    val instance get() = this
    /**
     * This is a private suspend wrapper around BaseRepository's await. The T : Any bound rules out
     * nullable type arguments. Every suspend function above goes through it.
     */
    private suspend fun <T : Any> awaitResult(call: Call<T>): T = await(call)

    /**
     * Every LiveData method follows this pattern: the block calls a suspending await on the Call,
     * so request must take a suspending lambda. The awaited BaseResultBean ends up inside the
     * Result carried by the returned LiveData. Despite its name, this reaches
     * essenceColumnPostByPostManager.
     */
    fun updateStatus(id: Int, status: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.essenceColumnPostByPostManager(id, status).await()
    }

    fun getArticle(id: Int): LiveData<Result<BaseResultBean<ColumnArticleBean>>> = request {
        columnApi.getColumnArticleDetail(id).await()
    }

    /**
     * This calls getColumnArticleDetailByAuthor, a different endpoint from getArticle. The two are
     * not interchangeable, even though both yield a ColumnArticleBean for the same id.
     */
    fun getArticleForEdit(id: Int): LiveData<Result<BaseResultBean<ColumnArticleBean>>> = request {
        columnApi.getColumnArticleDetailByAuthor(id).await()
    }

    /**
     * This calls getColumnDetail and returns a ColumnDetailsBean. getColumn, by contrast, calls
     * authorGetColumnInfo and returns a ColumnBean.
     */
    fun getColumnDetails(id: Int): LiveData<Result<BaseResultBean<ColumnDetailsBean>>> = request {
        columnApi.getColumnDetail(id).await()
    }

    fun getRelationList(): LiveData<Result<BaseResultBean<PageListBean<Relation>>>> = request {
        columnApi.getColumnLastRelation().await()
    }

    fun getSpeakSetting(): LiveData<Result<BaseResultBean<SpeakSettingBean>>> = request {
        columnApi.getColumnPostSet().await()
    }

    fun getColumnInfo(id: Int): LiveData<Result<BaseResultBean<ColumnInfoBean>>> = request {
        columnApi.getColumnUpdateInfo(id).await()
    }

    /**
     * This returns a UserInfoBean from getRealnameCertification. getPersonInfo reads
     * queryRealnameCertificationStatus into a PersonBean instead.
     */
    fun getUserInfo(): LiveData<Result<BaseResultBean<UserInfoBean>>> = request {
        columnApi.getRealnameCertification().await()
    }

    fun getColumnAuthor(): LiveData<Result<BaseResultBean<ColumnAuthorBean>>> = request {
        columnApi.getWriterCenter().await()
    }

    /**
     * sortField is passed through unchecked, and the size is fixed at 20.
     */
    fun getColumnsBySort(sortField: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> = request {
        columnApi.listColumn(sortField, page, 20).await()
    }

    fun getArticlesByType(type: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.listColumnArticle(type, page, 20).await()
    }

    /**
     * The caller picks size here, while getArticlesSubset sends the same endpoint with size fixed
     * at 20.
     */
    fun getArticleList(id: Int, page: Int, size: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.listColumnArticleInStatisticsDetail(id, page, size).await()
    }

    /**
     * The arguments go in this order: status, then groupId, then page, then 20.
     */
    fun getArticlesByAuthor(status: Int, groupId: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.listColumnArticleByAuthor(status, groupId, page, 20).await()
    }

    /**
     * This sends four numbers: id, page, the caller's size, and then a constant 20 in the fourth
     * position. The 20 is extra and does not replace size.
     */
    fun getArticleListPaged(id: Int, page: Int, size: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.listColumnArticleByColumnId(id, page, size, 20).await()
    }

    /**
     * The items are typed as ColumnArticleNode from the fragment package rather than
     * ColumnArticleBean, so callers get nodes ready for that screen's list.
     */
    fun getFragmentList(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleNode>>>> = request {
        columnApi.listColumnArticleByPostManger(id, page, 20).await()
    }

    fun getArticlesPage(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.listColumnArticleByUserId(id, page, 20).await()
    }

    fun getArticlesSubset(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.listColumnArticleInStatisticsDetail(id, page, 20).await()
    }

    /**
     * This uses the same listHeavyRecommendColumn endpoint as getColumnsOfUser, but here the
     * caller's page fills the second position.
     */
    fun getColumnListPage(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> = request {
        columnApi.listHeavyRecommendColumn(id, page).await()
    }

    /**
     * This takes no arguments and calls listColumnGroupByPostManager. getGroupListAll calls
     * listColumnGroupInStatisticsDetail.
     */
    fun getGroupList(): LiveData<Result<BaseResultBean<PageListBean<Group>>>> = request {
        columnApi.listColumnGroupByPostManager().await()
    }

    fun getGroupListAll(): LiveData<Result<BaseResultBean<PageListBean<Group>>>> = request {
        columnApi.listColumnGroupInStatisticsDetail().await()
    }

    /**
     * No page parameter is passed on, only id and 20, so each call asks listColumnMute for the
     * same slice.
     */
    fun getUsersPage(id: Int): LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = request {
        columnApi.listColumnMute(id, 20).await()
    }

    /**
     * Like getArticleListPaged, this sends id, page, size, and a trailing constant 20.
     */
    fun getPostList(id: Int, page: Int, size: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnPostItemBean>>>> = request {
        columnApi.listColumnPostByPostManager(id, page, size, 20).await()
    }

    fun getRankedColumns(rankType: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> = request {
        columnApi.listColumnRank(rankType, page, 20).await()
    }

    fun getFollowers(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = request {
        columnApi.listColumnUrgeUserRank(id, page, 20).await()
    }

    fun getFollowing(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = request {
        columnApi.listFansRankByColumn(id, page, 20).await()
    }

    /**
     * This calls listHeavyRecommendColumn with the constant 20 in the second position, where
     * getColumnListPage passes a page number.
     */
    fun getColumnsOfUser(id: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> = request {
        columnApi.listHeavyRecommendColumn(id, 20).await()
    }

    /**
     * From here on, the message and file lists take id plus 20 and no page number.
     */
    fun getImageGallery(id: Int): LiveData<Result<BaseResultBean<PageListBean<ImageGalleryItemBean>>>> = request {
        columnApi.listUserFile(id, 20).await()
    }

    fun getGifts(id: Int): LiveData<Result<BaseResultBean<PageListBean<GiftListBean>>>> = request {
        columnApi.listWriterGiftMessage(id, 20).await()
    }

    fun getMessageLikes(id: Int): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> = request {
        columnApi.listWriterLikeMessage(id, 20).await()
    }

    fun getGiftsPage(id: Int): LiveData<Result<BaseResultBean<PageListBean<GiftListBean>>>> = request {
        // This reads listWriterMonthTicketMessage, not a gift endpoint, even though the items are
        // typed as GiftListBean.
        columnApi.listWriterMonthTicketMessage(id, 20).await()
    }

    /**
     * All six parameters are Strings and are forwarded by position, so the order here must match
     * ColumnApi.applyRealnameCertification exactly. The compiler will not catch two swapped values, such as
     * city and county.
     */
    fun submitBankCard(bank_card: String, bank_account: String, province: String, city: String, county: String, bank_account_branch: String): LiveData<Result<BaseResultBean<UrlBean>>> = request {
        columnApi.applyRealnameCertification(bank_card, bank_account, province, city, county, bank_account_branch).await()
    }

    /**
     * This reads listWriterRewardMessage into GiftListBean items.
     */
    fun getGiftsSent(id: Int): LiveData<Result<BaseResultBean<PageListBean<GiftListBean>>>> = request {
        columnApi.listWriterRewardMessage(id, 20).await()
    }

    /**
     * This calls applySignContract and delivers a UrlBean, the same result type as submitBankCard.
     */
    fun getWithdrawUrl(): LiveData<Result<BaseResultBean<UrlBean>>> = request {
        columnApi.applySignContract().await()
    }

    /**
     * This reads listWriterUrgeMessage into GiftListBean items.
     */
    fun getGiftsReceived(id: Int): LiveData<Result<BaseResultBean<PageListBean<GiftListBean>>>> = request {
        columnApi.listWriterUrgeMessage(id, 20).await()
    }

    fun getColumn(id: Int): LiveData<Result<BaseResultBean<ColumnBean>>> = request {
        columnApi.authorGetColumnInfo(id).await()
    }

    /**
     * This hits muteUserInColumnByPostManager, not the essence endpoint of updateStatus, although
     * both take (id, status) and return BaseResultBean<Any>. Choose by the endpoint, not by the
     * signature.
     */
    fun updateColumnStatus(id: Int, status: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.muteUserInColumnByPostManager(id, status).await()
    }

    /**
     * This takes no arguments and returns a CanColumn from checkUserCanCreateColumn.
     */
    fun getCanColumn(): LiveData<Result<BaseResultBean<CanColumn>>> = request {
        columnApi.checkUserCanCreateColumn().await()
    }

    fun getPersonInfo(): LiveData<Result<BaseResultBean<PersonBean>>> = request {
        columnApi.queryRealnameCertificationStatus().await()
    }

    /**
     * The month string goes to codewordCalendar as it is. Nothing here checks its format.
     * getColumnIncome handles its month the same way.
     */
    fun getCalendar(month: String): LiveData<Result<BaseResultBean<PageListBean<CalendarListBean>>>> = request {
        columnApi.codewordCalendar(month).await()
    }

    /**
     * Despite its name, this calls recoverRecycleBin with the id.
     */
    fun deleteItem(id: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.recoverRecycleBin(id).await()
    }

    /**
     * This calls columnApplySign and carries a body typed as Any.
     */
    fun getSignIn(): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.columnApplySign().await()
    }

    fun searchArticles(searchValue: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.searchColumnArticle(searchValue, page, 20).await()
    }

    /**
     * This takes no arguments and calls columnApplySell.
     */
    fun markRead(): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.columnApplySell().await()
    }

    /**
     * The value named page becomes the second argument of stickyColumnPostByPostManager.
     */
    fun updateRead(id: Int, page: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.stickyColumnPostByPostManager(id, page).await()
    }

    fun getColumnData(): LiveData<Result<BaseResultBean<ColumnDataBean>>> = request {
        columnApi.columnData().await()
    }

    /**
     * This calls subscribeColumnArticle with the id and returns a GoldMonthBean.
     */
    fun getGoldMonth(id: Int): LiveData<Result<BaseResultBean<GoldMonthBean>>> = request {
        columnApi.subscribeColumnArticle(id).await()
    }

    fun getColumnIncome(month: String): LiveData<Result<BaseResultBean<ColumnIncomeBean>>> = request {
        columnApi.columnIncome(month).await()
    }

    /**
     * All thirteen values are forwarded by position to updateColumnArticle. amount is the only
     * Float, and title, content, cover, tag, publish_time and relation are all Strings, so
     * swapping two of them still compiles.
     */
    fun publishArticle(id: Int, page: Int, size: Int, title: String, content: String, cover: String, tag: String, mode: Int, amount: Float, firstFlag: Int, secondFlag: Int, publish_time: String, relation: String): LiveData<Result<BaseResultBean<ColumnArticleBean>>> = request {
        columnApi.updateColumnArticle(id, page, size, title, content, cover, tag, mode, amount, firstFlag, secondFlag, publish_time, relation).await()
    }

    fun getSpeakSettingById(id: Int, type: Int, level: Int, status: Int): LiveData<Result<BaseResultBean<SpeakSettingBean>>> = request {
        columnApi.columnPostSet(id, type, level, status).await()
    }

    /**
     * This calls createColumnGroup with id, title and info. createColumnInfo instead sends only
     * info to createColumn.
     */
    fun createColumn(id: Int, title: String, info: String): LiveData<Result<BaseResultBean<ColumnBean>>> = request {
        columnApi.createColumnGroup(id, title, info).await()
    }

    /**
     * This is the only call here whose data is a plain List rather than a PageListBean or a single
     * bean.
     */
    fun getPropList(): LiveData<Result<BaseResultBean<List<PropListBean>>>> = request {
        columnApi.columnPropList().await()
    }

    fun getConditions(): LiveData<Result<BaseResultBean<PageListBean<Condition>>>> = request {
        columnApi.columnSellCondition().await()
    }

    fun updateColumnInfo(id: Int, info: String, cover: String, showImage: String): LiveData<Result<BaseResultBean<ColumnInfoBean>>> = request {
        columnApi.updateColumnInfo(id, info, cover, showImage).await()
    }

    /**
     * The File goes to uploadImageFile above as a multipart part. Nothing here checks that it
     * exists or limits its size.
     */
    fun uploadImage(imageFile: File): LiveData<Result<BaseResultBean<ImageGalleryItemBean>>> = request {
        // The block calls the suspend helper directly without a trailing await, because
        // awaitResult already awaits the upload.
        uploadImageFile(imageFile)
    }

    fun getSignList(): LiveData<Result<BaseResultBean<PageListBean<SignBean>>>> = request {
        columnApi.columnSignCondition().await()
    }

    /**
     * This is the LiveData form of getGoldMonthPage, sending the same id and page to
     * usePropToColumnArticle.
     */
    fun getGoldMonthRecord(id: Int, page: Int): LiveData<Result<BaseResultBean<GoldMonthBean>>> = request {
        columnApi.usePropToColumnArticle(id, page).await()
    }

    fun getColumnHome(): LiveData<Result<BaseResultBean<ColumnHomeBean>>> = request {
        columnApi.columnSquare().await()
    }

    /**
     * This is the LiveData form of getGoldMonthDetail.
     */
    fun getGoldMonthSummary(id: Int, page: Int): LiveData<Result<BaseResultBean<GoldMonthBean>>> = request {
        columnApi.voteMonthTicketToColumnArticle(id, page).await()
    }

    fun getStatistics(): LiveData<Result<BaseResultBean<StatisticsBean>>> = request {
        columnApi.columnStatistics().await()
    }

    /**
     * This returns the MessageIndexBean from writerMessageCenter. The list methods above read that
     * center's individual message types.
     */
    fun getMessageIndex(): LiveData<Result<BaseResultBean<MessageIndexBean>>> = request {
        columnApi.writerMessageCenter().await()
    }

    fun createColumnInfo(info: String): LiveData<Result<BaseResultBean<ColumnBean>>> = request {
        columnApi.createColumn(info).await()
    }

    /**
     * This has the same argument list as publishArticle but without size, so the remaining
     * positions shift by one. Keep it aligned with ColumnApi.createColumnArticle, not with publishArticle.
     */
    fun editArticle(id: Int, page: Int, title: String, content: String, cover: String, tag: String, mode: Int, amount: Float, firstFlag: Int, secondFlag: Int, publish_time: String, relation: String): LiveData<Result<BaseResultBean<ColumnArticleBean>>> = request {
        columnApi.createColumnArticle(id, page, title, content, cover, tag, mode, amount, firstFlag, secondFlag, publish_time, relation).await()
    }

    /**
     * This has the same parameters as createColumn but calls updateColumnGroup.
     */
    fun editColumn(id: Int, title: String, info: String): LiveData<Result<BaseResultBean<ColumnBean>>> = request {
        columnApi.updateColumnGroup(id, title, info).await()
    }

    fun getPost(id: Int): LiveData<Result<BaseResultBean<ColumnPostItemBean>>> = request {
        // Despite its name, this calls delColumnArticlePostByPostManager and returns a
        // ColumnPostItemBean.
        columnApi.delColumnArticlePostByPostManager(id).await()
    }

    fun deleteArticle(id: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.deleteColumnArticle(id).await()
    }

    fun deleteColumn(id: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.deleteColumnGroup(id).await()
    }

    /**
     * Unlike the other ids, which are Int, fileId is a String and is passed unchanged to
     * deleteUserFile.
     */
    fun deleteFile(fileId: String): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.deleteUserFile(fileId).await()
    }

    /** The form the section lists call: the column (0: the user's own) first, then the page. */
    fun getListColumnGroup(columnId: Int, page: Int) = request { getColumnList(columnId, page) }
    /**
     * This is another name for getListColumnGroup, which runs the suspend getColumnList inside
     * request. The result is the listColumnGroup page with size 20, wrapped in LiveData.
     */
    fun getColumnGroupList(columnId: Int, page: Int) = getListColumnGroup(columnId, page)
}
