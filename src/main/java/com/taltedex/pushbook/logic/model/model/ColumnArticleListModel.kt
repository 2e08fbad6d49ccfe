/*
 * Turns each paging or search request from a screen into a repository call whose result the screen
 * can observe. Every public method only writes its arguments into a private MutableLiveData
 * trigger. A matching switchMap reads that trigger back, unpacks the values by position and
 * returns the repository's LiveData, so each new request replaces the previous source. The
 * triggers are separate, so the six lists load independently of each other, and results flow only
 * while something observes the public LiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

class ColumnArticleListModel : ViewModel() {

    //推荐（第一个参数 类型，第二个参数 页码）
    private val listColumnArticleData = MutableLiveData<List<Any?>>()
    val listColumnArticleLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> =
        Transformations.switchMap(listColumnArticleData) {
            // For listColumnArticle(t, 2) the trigger is [t, 2], so this calls
            // getArticlesByType(t, 2). A null trigger yields null, which leaves the result with no
            // source.
            if (listColumnArticleData.value != null) ColumnRepository.getArticlesByType(listColumnArticleData.value!![0] as String, listColumnArticleData.value!![1] as Int) else null
        }

    //按专栏获取文章（args[0]专栏Id，args[1]页码，args[2]第三个参数）
    private val listColumnArticleByColumnIdData = MutableLiveData<List<Int>>()
    val listColumnArticleByColumnIdLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> =
        Transformations.switchMap(listColumnArticleByColumnIdData) {
            // Indexes 0, 1 and 2 must match the order that listColumnArticleByColumnId writes, and
            // a shorter list would throw here when the trigger fires.
            if (listColumnArticleByColumnIdData.value != null) ColumnRepository.getArticleListPaged(
                listColumnArticleByColumnIdData.value!![0],
                listColumnArticleByColumnIdData.value!![1],
                listColumnArticleByColumnIdData.value!![2],) else null
        }

    //获取收藏专栏文章
    private val listCollColumnArticleData = MutableLiveData<List<Int>>()
    val listCollColumnArticleLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> =
        Transformations.switchMap(listCollColumnArticleData) {
            // Forwards pageNum and then pageSize, in the order that listCollColumnArticle stores
            // them.
            if (listCollColumnArticleData.value != null) BookListRepository.getColumnArticles(listCollColumnArticleData.value!![0],
                listCollColumnArticleData.value!![1]) else null
        }


    //获取作者文章
    private val listColumnArticleByUserIdData = MutableLiveData<List<Int>>()
    val listColumnArticleByUserIdLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> =
        Transformations.switchMap(listColumnArticleByUserIdData) {
            if (listColumnArticleByUserIdData.value != null) ColumnRepository.getArticlesPage(
                listColumnArticleByUserIdData.value!![0],
                listColumnArticleByUserIdData.value!![1]) else null
        }


    //获取浏览记录
    private val listColumnArticleBrowseLogData = MutableLiveData<Int>()
    val listColumnArticleBrowseLogLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> =
        Transformations.switchMap(listColumnArticleBrowseLogData) {
            // A single page number is the whole request, so the Int trigger is passed on as it is.
            if (listColumnArticleBrowseLogData.value != null) UserRepository.getColumnArticles(listColumnArticleBrowseLogData.value!!) else null
        }


    //搜索专栏文章
    private val searchColumnArticleData = MutableLiveData<List<Any?>>()
    val searchColumnArticleLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> =
        Transformations.switchMap(searchColumnArticleData) {
            // Index 0 is the search text and index 1 is the sorting value, as searchColumnArticle
            // stores them.
            if (searchColumnArticleData.value != null) ColumnRepository.searchArticles(searchColumnArticleData.value!![0] as String,
                searchColumnArticleData.value!![1] as Int) else null
        }

    /**
     * Writing a trigger uses the LiveData value setter, so these methods must be called on the
     * main thread. Each call points listCollColumnArticleLiveData at whatever the repository
     * returns for the new pair.
     */
    fun listCollColumnArticle(pageNum: Int, pageSize: Int){listCollColumnArticleData.value = listOf(pageNum, pageSize)}

    fun listColumnArticle(type: String,page: Int) {
        listColumnArticleData.value = listOf(type,page)
    }

    //按专栏获取文章
    fun listColumnArticleByColumnId(columnId: Int, pageIndex: Int, pageSize: Int) {
        listColumnArticleByColumnIdData.value = listOf(columnId, pageIndex, pageSize)
    }

    //获取浏览记录
    fun listColumnArticleBrowseLog(page: Int) { listColumnArticleBrowseLogData.value = page }

    fun listColumnArticleByUserId(id: Int, page: Int) {
        // Stores [id, page], which listColumnArticleByUserIdLiveData passes to getArticlesPage in
        // that order.
        listColumnArticleByUserIdData.value = listOf(id, page)
    }

    //搜索专栏文章
    fun searchColumnArticle(searchValue: String, sorting: Int) {
        searchColumnArticleData.value = listOf(searchValue, sorting)
    }
}
