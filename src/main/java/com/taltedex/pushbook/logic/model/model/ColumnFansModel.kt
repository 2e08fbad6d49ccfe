/*
 * Serves two paged user rankings for a column. Each public method packs an id and a page into a
 * list on its own trigger. The matching switchMap casts both values back to Int and calls a
 * ColumnRepository method, so the two lists load independently.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

class ColumnFansModel : ViewModel() {

    //获取专栏粉丝排行
    private val listFansRankByColumnData = MutableLiveData<List<Any?>>()
    val listFansRankByColumnLiveData: LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = Transformations.switchMap(listFansRankByColumnData) {
        // Calls getFollowing with the [id, page] that listFansRankByColumn set. The Int casts hold
        // because that method only stores Ints.
        if (listFansRankByColumnData.value != null) ColumnRepository.getFollowing(listFansRankByColumnData.value!![0] as Int, listFansRankByColumnData.value!![1] as Int) else null
    }

    //获取专栏催更用户排行
    private val listColumnUrgeUserRankData = MutableLiveData<List<Any?>>()
    val listColumnUrgeUserRankLiveData: LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = Transformations.switchMap(listColumnUrgeUserRankData) {
        // Calls getFollowers, not getFollowing, with the id and page from listColumnUrgeUserRank.
        if (listColumnUrgeUserRankData.value != null) ColumnRepository.getFollowers(listColumnUrgeUserRankData.value!![0] as Int, listColumnUrgeUserRankData.value!![1] as Int) else null
    }

    fun listColumnUrgeUserRank(id: Int, page: Int) {
        listColumnUrgeUserRankData.value = listOf(id,page)
    }

    fun listFansRankByColumn(id: Int, page: Int) {
        listFansRankByColumnData.value = listOf(id,page)
    }
}
