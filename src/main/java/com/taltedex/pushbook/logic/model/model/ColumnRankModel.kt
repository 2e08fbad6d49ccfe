/*
 * Holds three column listings (ranked, sorted and heavily recommended), each as a trigger LiveData
 * mapped by Transformations.switchMap to a ColumnRepository request. A setter writes the request
 * arguments into the trigger, and the mapped LiveData switches to the repository result for the
 * newest arguments, dropping the earlier source.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ColumnBean

import kotlin.Result

class ColumnRankModel:ViewModel() {
    // 专栏排行
    private val listColumnRankData = MutableLiveData<List<Any>>()
    val listColumnRankLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> = Transformations.switchMap(listColumnRankData) {
        listColumnRankData.value?.let {
            // The untyped list depends on listColumnRank storing rankType first and page second;
            // listColumnRank("hot", 2) leads to getRankedColumns("hot", 2), while any other order
            // would fail the casts at runtime.
            ColumnRepository.instance.getRankedColumns(it[0] as String,it[1] as Int)
        }
    }
    fun listColumnRank(rankType:String,page: Int){
        listColumnRankData.value = listOf(rankType,page)
    }

    // 排序专栏
    private val listColumnData = MutableLiveData<List<Any>>()
    val listColumnLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> = Transformations.switchMap(listColumnData) {
        listColumnData.value?.let {
            // Same positional contract as the rank list: sortField at index 0, page at index 1.
            ColumnRepository.instance.getColumnsBySort(it[0] as String,it[1] as Int)
        }
    }
    fun listColumn(sortField: String, page: Int) {
        listColumnData.value = listOf(sortField, page)
    }

    // 重量推荐专栏
    private val listHeavyRecommendColumnData = MutableLiveData<Int>()
    val listHeavyRecommendColumnLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> = Transformations.switchMap(listHeavyRecommendColumnData) {
        listHeavyRecommendColumnData.value?.let { ColumnRepository.instance.getColumnsOfUser(it) }
    }
    fun listHeavyRecommendColumn(page: Int) {
        listHeavyRecommendColumnData.value = page
    }
}
