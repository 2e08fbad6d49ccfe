/*
 * Requests paged book lists, a user's saved lists and browse history through BookListRepository,
 * with one private trigger per request feeding a switchMap LiveData that the UI observes. Each
 * setter stores its arguments. While the matching LiveData is observed, switchMap starts the
 * repository call and drops the previous call's source.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.pushbook.logic.network.repository.BookListRepository

/**
 * 书单模块
 */
class SpecialModel : ViewModel() {

    // 列出书单信息数据
    private val listSpecialData = MutableLiveData<Int>()
    val listSpecialLiveData = Transformations.switchMap(listSpecialData) {
        listSpecialData.value?.let { BookListRepository.getSpecialItemsByPage(it) }
    }
    fun listSpecial(page: Int){
        listSpecialData.value = page
    }

    // 列出收藏书单信息数据
    private val listCollSpecialData = MutableLiveData<List<Int>>()
    val listCollSpecialLiveData = Transformations.switchMap(listCollSpecialData) {
        // Index 0 is the id and index 1 is the page, matching the order listCollSpecial stores
        // them in.
        listCollSpecialData.value?.let { BookListRepository.getCollSpecialItems(it[0], it[1]) }
    }
    fun listCollSpecial(id: Int,page: Int){
        listCollSpecialData.value = listOf(id,page)
    }

    // 书单浏览记录数据
    private val listSpecialBrowseLogData = MutableLiveData<Int>()
    val listSpecialBrowseLogLiveData = Transformations.switchMap(listSpecialBrowseLogData) {
        listSpecialBrowseLogData.value?.let { BookListRepository.getSpecialItemList(it) }
    }
    fun listSpecialBrowseLog(id: Int){
        listSpecialBrowseLogData.value = id
    }
}
