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
                userId, page
            )
        )
    }

    suspend fun getColumnArticlesPage(
        columnId: Int, page: Int
    ): BaseResultBean<PageListBean<ColumnArticleBean>> {
        return awaitResult(
            columnApi.listColumnArticleByUserId(
                columnId, page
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
            columnApi.listColumnArticleInStatisticsDetail(id, page)
        )
    }

    suspend fun getGoldMonthPage(id:Int, page: Int): BaseResultBean<GoldMonthBean> {
        return awaitResult(columnApi.usePropToColumnArticle(id, page))
    }

    suspend fun getGoldMonthDetail(id:Int, page: Int): BaseResultBean<GoldMonthBean> {
        return awaitResult(columnApi.voteMonthTicketToColumnArticle(id, page))
    }
}
