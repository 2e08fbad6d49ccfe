/*
 * Supplies the column statistics screens: monthly income, overall statistics, the group list and a
 * paged list of articles in one group. Each result is a Transformations.switchMap over a private
 * trigger LiveData, so the screen calls a setter and observes the matching LiveData, which follows
 * the repository result for the latest trigger value. Triggers for the two parameterless loads
 * hold timestamps, while income takes the month string and the article list takes a two-Int list.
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
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.column.model.ColumnIncomeBean
import com.taltedex.pushbook.ui.column.model.Group
import com.taltedex.pushbook.ui.column.model.StatisticsBean

import kotlin.Result

class ColumnStatisticsModel:ViewModel() {
    // 专栏收入
    private val columnIncomeData = MutableLiveData<String>()
    val columnIncomeLiveData: LiveData<Result<BaseResultBean<ColumnIncomeBean>>> = Transformations.switchMap(columnIncomeData) {
        // The month string is forwarded as set; a null trigger value maps to null and no request
        // is made.
        columnIncomeData.value?.let { ColumnRepository.instance.getColumnIncome(it) }
    }
    fun columnIncome(month: String) {
        columnIncomeData.value = month
    }

    // 获取专栏统计详情
    private val columnStatisticsData = MutableLiveData<Long>()
    val columnStatisticsLiveData: LiveData<Result<BaseResultBean<StatisticsBean>>> = Transformations.switchMap(columnStatisticsData) {
        if (columnStatisticsData.value != null) ColumnRepository.instance.getStatistics() else null
    }
    fun columnStatistics() {
        columnStatisticsData.value = System.currentTimeMillis()
    }

    // 专栏详情统计中的专栏文章
    private val listColumnArticleInStatisticsDetailData = MutableLiveData<List<Int>>()
    /**
     * Index 0 is groupId and index 1 is page. Swapping the arguments in the setter would still
     * compile, because both are Int.
     */
    val listColumnArticleInStatisticsDetailLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> = Transformations.switchMap(listColumnArticleInStatisticsDetailData) {
        listColumnArticleInStatisticsDetailData.value?.let {
            // Unpacks the list built by listColumnArticleInStatisticsDetail: listOf(5, 1) becomes
            // getArticlesSubset(5, 1), which requests group 5, page 1.
            ColumnRepository.instance.getArticlesSubset(it[0],it[1])
        }
    }
    fun listColumnArticleInStatisticsDetail(groupId:Int,page:Int){
        listColumnArticleInStatisticsDetailData.value = listOf(groupId,page)
    }

    // 专栏详情统计中的分组
    private val listColumnGroupInStatisticsDetailData = MutableLiveData<Long>()
    val listColumnGroupInStatisticsDetailLiveData: LiveData<Result<BaseResultBean<PageListBean<Group>>>> = Transformations.switchMap(listColumnGroupInStatisticsDetailData) {
        if (listColumnGroupInStatisticsDetailData.value != null) ColumnRepository.instance.getGroupListAll() else null
    }
    fun listColumnGroupInStatisticsDetail() {
        // Setting a fresh timestamp reloads the group list on each call, even when nothing else
        // changed.
        listColumnGroupInStatisticsDetailData.value = System.currentTimeMillis()
    }
}
