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
 * Holds no state: each call passes its arguments unchanged to one columnApi endpoint and returns
 * what awaitResult gives back.
 */
object ColumnRepository : BaseRepository() {

    suspend fun getColumnHomePage(): BaseResultBean<ColumnHomeBean> {
        return awaitResult(columnApi.columnSquare())
    }

    suspend fun getSignList(): BaseResultBean<PageListBean<SignBean>> {
        return awaitResult(columnApi.columnSignCondition())
    }

    suspend fun getConditionList(): BaseResultBean<PageListBean<Condition>> {
        return awaitResult(columnApi.columnSellCondition())
    }

    /**
     * page goes to the endpoint as given; this code does not fix whether paging starts at zero or
     * one.
     */
    suspend fun getColumnList(userId: Int, page: Int): BaseResultBean<PageListBean<ColumnBean>> {
        return awaitResult(
            columnApi.listColumnGroup(
                userId, page, 20
            )
        )
    }

    suspend fun getColumnArticlesPage(
        columnId: Int, page: Int
    ): BaseResultBean<PageListBean<ColumnArticleBean>> {
        return awaitResult(
            columnApi.listColumnArticleByUserId(
                columnId, page, 20
            )
        )
    }

    suspend fun uploadImage(file: File): BaseResultBean<ImageGalleryItemBean> {
        val requestBody = file.asRequestBody("image/*".toMediaType())
        // The form field is named "file", and the local file name is sent as the upload's
        // filename.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return awaitResult(columnApi.uploadUserFile(part))
    }

    suspend fun getGroupList(): BaseResultBean<PageListBean<Group>> {
        return awaitResult(columnApi.listColumnGroupByPostManager())
    }

    suspend fun searchColumnArticles(
        id: Int, page: Int
    ): BaseResultBean<PageListBean<ColumnArticleBean>> {
        return awaitResult(
            columnApi.listColumnArticleInStatisticsDetail(id, page, 20)
        )
    }

    suspend fun getGoldMonthPage(id:Int, page: Int): BaseResultBean<GoldMonthBean> {
        return awaitResult(columnApi.usePropToColumnArticle(id, page))
    }

    suspend fun getGoldMonthDetail(id:Int, page: Int): BaseResultBean<GoldMonthBean> {
        return awaitResult(columnApi.voteMonthTicketToColumnArticle(id, page))
    }

    /**
     * The service proxy is built on first use, not when the object is initialised. Kotlin's
     * default lazy is synchronized, so the provider is read once even if two threads make the first
     * call together.
     */
    val columnApi: ColumnApi by lazy {
        ColumnApiProvider.INSTANCE
    }

    /** Other forms under which the callers read the same ColumnApi, and this object itself. */
    val columnApiOf get() = columnApi
    fun columnApiOf(repository: ColumnRepository) = repository.columnApi
    fun columnService() = columnApi
    val instance get() = this
    private suspend fun <T : Any> awaitResult(call: Call<T>): T = await(call)

    fun updateStatus(id: Int, status: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.updateStatus(id, status).await()
    }

    fun getArticle(id: Int): LiveData<Result<BaseResultBean<ColumnArticleBean>>> = request {
        columnApi.getArticle(id).await()
    }

    /**
     * This calls getArticle2, a different endpoint from getArticle. The two are not
     * interchangeable, even though both yield a ColumnArticleBean for the same id.
     */
    fun getArticleForEdit(id: Int): LiveData<Result<BaseResultBean<ColumnArticleBean>>> = request {
        columnApi.getArticle2(id).await()
    }

    fun getColumnDetails(id: Int): LiveData<Result<BaseResultBean<ColumnDetailsBean>>> = request {
        columnApi.getColumnDetails(id).await()
    }

    fun getRelationList(): LiveData<Result<BaseResultBean<PageListBean<Relation>>>> = request {
        columnApi.getRelationList().await()
    }

    fun getSpeakSetting(): LiveData<Result<BaseResultBean<SpeakSettingBean>>> = request {
        columnApi.getSpeakSetting().await()
    }

    fun getColumnInfo(id: Int): LiveData<Result<BaseResultBean<ColumnInfoBean>>> = request {
        columnApi.getColumnInfo(id).await()
    }

    fun getUserInfo(): LiveData<Result<BaseResultBean<UserInfoBean>>> = request {
        columnApi.getUserInfo().await()
    }

    fun getColumnAuthor(): LiveData<Result<BaseResultBean<ColumnAuthorBean>>> = request {
        columnApi.getColumnAuthor().await()
    }

    fun getColumnsBySort(sortField: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> = request {
        columnApi.getColumnsBySort(sortField, page).await()
    }

    fun getArticlesByType(type: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.getArticlesByType(type, page).await()
    }

    fun getArticleList(id: Int, page: Int, size: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.getArticleList(id, page, size).await()
    }

    /**
     * This takes the same arguments as getArticleList but calls a separate endpoint,
     * getArticleListPaged. Switching callers between the two changes which server route is hit.
     */
    fun getArticleListPaged(id: Int, page: Int, size: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.getArticleListPaged(id, page, size).await()
    }

    fun getFragmentList(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleNode>>>> = request {
        columnApi.getFragmentList(id, page).await()
    }

    fun getArticlesPage(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.getArticlesPage(id, page).await()
    }

    fun getArticlesSubset(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.getArticlesSubset(id, page).await()
    }

    fun getColumnListPage(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> = request {
        columnApi.getColumnListPage(id, page).await()
    }

    fun getGroupList(): LiveData<Result<BaseResultBean<PageListBean<Group>>>> = request {
        columnApi.getGroupList().await()
    }

    /**
     * This is a separate endpoint from getGroupList, with the same return type and no arguments.
     */
    fun getGroupListAll(): LiveData<Result<BaseResultBean<PageListBean<Group>>>> = request {
        columnApi.getGroupListAll().await()
    }

    fun getUsersPage(id: Int): LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = request {
        columnApi.getUsersPage(id).await()
    }

    fun getPostList(id: Int, page: Int, size: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnPostItemBean>>>> = request {
        columnApi.getPostList(id, page, size).await()
    }

    fun getRankedColumns(rankType: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> = request {
        columnApi.getRankedColumns(rankType, page).await()
    }

    fun getFollowers(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = request {
        columnApi.getFollowers(id, page).await()
    }

    fun getFollowing(id: Int, page: Int): LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = request {
        columnApi.getFollowing(id, page).await()
    }

    fun getColumnsOfUser(id: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> = request {
        columnApi.getColumnsOfUser(id).await()
    }

    fun getImageGallery(id: Int): LiveData<Result<BaseResultBean<PageListBean<ImageGalleryItemBean>>>> = request {
        columnApi.getImageGallery(id).await()
    }

    fun getGifts(id: Int): LiveData<Result<BaseResultBean<PageListBean<GiftListBean>>>> = request {
        columnApi.getGifts(id).await()
    }

    fun getMessageLikes(id: Int): LiveData<Result<BaseResultBean<PageListBean<MessageLikeItemBean>>>> = request {
        columnApi.getMessageLikes(id).await()
    }

    fun getGiftsPage(id: Int): LiveData<Result<BaseResultBean<PageListBean<GiftListBean>>>> = request {
        columnApi.getGiftsPage(id).await()
    }

    /**
     * All six parameters are Strings and are forwarded by position, so the order here must match
     * ColumnApi.submitBankCard exactly. The compiler will not catch two swapped values, such as
     * city and county.
     */
    fun submitBankCard(bank_card: String, bank_account: String, province: String, city: String, county: String, bank_account_branch: String): LiveData<Result<BaseResultBean<UrlBean>>> = request {
        columnApi.submitBankCard(bank_card, bank_account, province, city, county, bank_account_branch).await()
    }

    fun getGiftsSent(id: Int): LiveData<Result<BaseResultBean<PageListBean<GiftListBean>>>> = request {
        columnApi.getGiftsSent(id).await()
    }

    fun getWithdrawUrl(): LiveData<Result<BaseResultBean<UrlBean>>> = request {
        columnApi.getWithdrawUrl().await()
    }

    fun getGiftsReceived(id: Int): LiveData<Result<BaseResultBean<PageListBean<GiftListBean>>>> = request {
        columnApi.getGiftsReceived(id).await()
    }

    fun getColumn(id: Int): LiveData<Result<BaseResultBean<ColumnBean>>> = request {
        columnApi.getColumn(id).await()
    }

    /**
     * This hits updateColumnStatus, not updateStatus, although both take (id, status) and return
     * BaseResultBean<Any>. Choose by the endpoint, not by the signature.
     */
    fun updateColumnStatus(id: Int, status: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.updateColumnStatus(id, status).await()
    }

    fun getCanColumn(): LiveData<Result<BaseResultBean<CanColumn>>> = request {
        columnApi.getCanColumn().await()
    }

    fun getPersonInfo(): LiveData<Result<BaseResultBean<PersonBean>>> = request {
        columnApi.getPersonInfo().await()
    }

    /**
     * month is forwarded as given, with no parsing or formatting here. Its format is whatever
     * ColumnApi sends to the server.
     */
    fun getCalendar(month: String): LiveData<Result<BaseResultBean<PageListBean<CalendarListBean>>>> = request {
        columnApi.getCalendar(month).await()
    }

    fun deleteItem(id: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.deleteItem(id).await()
    }

    fun getSignIn(): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.getSignIn().await()
    }

    fun searchArticles(searchValue: String, page: Int): LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = request {
        columnApi.searchArticles(searchValue, page).await()
    }

    fun markRead(): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.markRead().await()
    }

    fun updateRead(id: Int, page: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.updateRead(id, page).await()
    }

    fun getColumnData(): LiveData<Result<BaseResultBean<ColumnDataBean>>> = request {
        columnApi.getColumnData().await()
    }

    fun getGoldMonth(id: Int): LiveData<Result<BaseResultBean<GoldMonthBean>>> = request {
        columnApi.getGoldMonth(id).await()
    }

    /**
     * month is forwarded unchanged, as in getCalendar.
     */
    fun getColumnIncome(month: String): LiveData<Result<BaseResultBean<ColumnIncomeBean>>> = request {
        columnApi.getColumnIncome(month).await()
    }

    /**
     * Thirteen arguments are forwarded by position, and many share a type. Six are Int (id, page,
     * size, mode, firstFlag, secondFlag) and most of the rest are String, so a reordering on
     * either side still compiles but sends wrong fields. amount is a Float and goes through
     * without rounding or range checks.
     */
    fun publishArticle(id: Int, page: Int, size: Int, title: String, content: String, cover: String, tag: String, mode: Int, amount: Float, firstFlag: Int, secondFlag: Int, publish_time: String, relation: String): LiveData<Result<BaseResultBean<ColumnArticleBean>>> = request {
        columnApi.publishArticle(id, page, size, title, content, cover, tag, mode, amount, firstFlag, secondFlag, publish_time, relation).await()
    }

    fun getSpeakSettingById(id: Int, type: Int, level: Int, status: Int): LiveData<Result<BaseResultBean<SpeakSettingBean>>> = request {
        columnApi.getSpeakSettingById(id, type, level, status).await()
    }

    fun createColumn(id: Int, title: String, info: String): LiveData<Result<BaseResultBean<ColumnBean>>> = request {
        columnApi.createColumn(id, title, info).await()
    }

    /**
     * This is the only list here returned as a plain List rather than a PageListBean, so there is
     * no page argument and no paging data to read.
     */
    fun getPropList(): LiveData<Result<BaseResultBean<List<PropListBean>>>> = request {
        columnApi.getPropList().await()
    }

    fun getConditions(): LiveData<Result<BaseResultBean<PageListBean<Condition>>>> = request {
        columnApi.getConditions().await()
    }

    fun updateColumnInfo(id: Int, info: String, cover: String, showImage: String): LiveData<Result<BaseResultBean<ColumnInfoBean>>> = request {
        columnApi.updateColumnInfo(id, info, cover, showImage).await()
    }

    /**
     * The File goes straight to ColumnApi.uploadImage. Nothing here checks that it exists or
     * limits its size.
     */
    fun uploadImage(imageFile: File): LiveData<Result<BaseResultBean<ImageGalleryItemBean>>> = request {
        columnApi.uploadImage(imageFile).await()
    }

    fun getSignList(): LiveData<Result<BaseResultBean<PageListBean<SignBean>>>> = request {
        columnApi.getSignList().await()
    }

    fun getGoldMonthRecord(id: Int, page: Int): LiveData<Result<BaseResultBean<GoldMonthBean>>> = request {
        columnApi.getGoldMonthRecord(id, page).await()
    }

    fun getColumnHome(): LiveData<Result<BaseResultBean<ColumnHomeBean>>> = request {
        columnApi.getColumnHome().await()
    }

    fun getGoldMonthSummary(id: Int, page: Int): LiveData<Result<BaseResultBean<GoldMonthBean>>> = request {
        columnApi.getGoldMonthSummary(id, page).await()
    }

    fun getStatistics(): LiveData<Result<BaseResultBean<StatisticsBean>>> = request {
        columnApi.getStatistics().await()
    }

    fun getMessageIndex(): LiveData<Result<BaseResultBean<MessageIndexBean>>> = request {
        columnApi.getMessageIndex().await()
    }

    fun createColumnInfo(info: String): LiveData<Result<BaseResultBean<ColumnBean>>> = request {
        columnApi.createColumnInfo(info).await()
    }

    /**
     * This has the same argument list as publishArticle but without size, so the remaining
     * positions shift by one. Keep it aligned with ColumnApi.editArticle, not with publishArticle.
     */
    fun editArticle(id: Int, page: Int, title: String, content: String, cover: String, tag: String, mode: Int, amount: Float, firstFlag: Int, secondFlag: Int, publish_time: String, relation: String): LiveData<Result<BaseResultBean<ColumnArticleBean>>> = request {
        columnApi.editArticle(id, page, title, content, cover, tag, mode, amount, firstFlag, secondFlag, publish_time, relation).await()
    }

    fun editColumn(id: Int, title: String, info: String): LiveData<Result<BaseResultBean<ColumnBean>>> = request {
        columnApi.editColumn(id, title, info).await()
    }

    fun getPost(id: Int): LiveData<Result<BaseResultBean<ColumnPostItemBean>>> = request {
        columnApi.getPost(id).await()
    }

    fun deleteArticle(id: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.deleteArticle(id).await()
    }

    fun deleteColumn(id: Int): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.deleteColumn(id).await()
    }

    /**
     * Unlike deleteItem, deleteArticle and deleteColumn, the id here is a String and is passed on
     * unchanged.
     */
    fun deleteFile(fileId: String): LiveData<Result<BaseResultBean<Any>>> = request {
        columnApi.deleteFile(fileId).await()
    }
}
