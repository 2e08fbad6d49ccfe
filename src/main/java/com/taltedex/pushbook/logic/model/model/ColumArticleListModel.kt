/*
 * Searches column articles and loads column articles by type and page, each by setting a private
 * trigger whose switchMap-ed LiveData calls the repository with the stored arguments. Only the
 * newest request's result reaches observers.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

class ColumArticleListModel : ViewModel() {

    private val searchColumnArticleData = MutableLiveData<List<Any>>()

    /**
     * Index 0 is the search text and index 1 the sort, as searchColumnArticle packs them; any
     * other order fails the casts.
     */
    val searchColumnArticleLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = Transformations.switchMap(searchColumnArticleData) {
        searchColumnArticleData.value?.let {
            ColumnRepository.searchArticles(it[0] as String, it[1] as Int)
        }
    }

    private val listCollColumnArticleData = MutableLiveData<List<Int>>()

    /**
     * Both elements are Int here, so no casts are needed: [type, page] go straight to
     * getColumnArticles.
     */
    val listCollColumnArticleLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = Transformations.switchMap(listCollColumnArticleData) {
        listCollColumnArticleData.value?.let {
            BookListRepository.getColumnArticles(it[0], it[1])
        }
    }

    fun searchColumnArticle(searchValue: String, sort: Int) {
        searchColumnArticleData.value = listOf(searchValue, sort)
    }

    fun listCollColumnArticle(type: Int, page: Int) {
        listCollColumnArticleData.value = listOf(type, page)
    }
}
