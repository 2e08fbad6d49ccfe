/*
 * Loads one page of a book's fan ranking. listFansRankByBook stores the book id and page in a
 * trigger LiveData, and switchMap turns each new pair into a NovelRepository.getBookUsers call
 * whose Result listFansRankByBookLiveData exposes.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * 粉丝榜
 */
class NovelFansModel:ViewModel()  {
    //粉丝榜
    private val listFansRankByBookData = MutableLiveData<List<Int>>()
    val listFansRankByBookLiveData: LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = Transformations.switchMap(listFansRankByBookData) {
        val list = listFansRankByBookData.value
        list?.let {
            // Index 0 is the book id and index 1 the page, in the order listFansRankByBook builds
            // them.
            NovelRepository.getBookUsers(list[0],list[1])
        }
    }
    fun listFansRankByBook(bookId:Int,page:Int) {
        listFansRankByBookData.value = listOf(bookId,page)
    }
}
