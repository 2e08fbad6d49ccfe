/*
 * Loads rank types and book types from the stack room repository on demand. Each public method
 * writes the current time into its private trigger, and the matching switchMap output starts a
 * fresh repository call and forwards its LiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.stackroom.model.ListBookRankTypeBean
import com.taltedex.pushbook.ui.stackroom.model.ListBookTypeBean

import kotlin.Result

class BookRankIndexModel : ViewModel() {
    private val listBookRankTypeData = MutableLiveData<Long>()

    /**
     * The timestamp itself is never read, since any non-null value marks a new request. Calling
     * listBookRankType twice re-runs the fetch, and only the newest call's result reaches
     * observers.
     */
    val listBookRankTypeLiveData: LiveData<Result<BaseResultBean<PageListBean<ListBookRankTypeBean>>>> = Transformations.switchMap(listBookRankTypeData) {
        listBookRankTypeData.value?.let {
            StackRoomRepository.instance.getRankTypes()
        }
    }

    fun listBookRankType() {
        listBookRankTypeData.value = System.currentTimeMillis()
    }

    private val listBookTypeData = MutableLiveData<Long>()

    val listBookTypeLiveData: LiveData<Result<BaseResultBean<PageListBean<ListBookTypeBean>>>> = Transformations.switchMap(listBookTypeData) {
        listBookTypeData.value?.let {
            StackRoomRepository.instance.getBookTypes()
        }
    }

    fun listBookType() {
        listBookTypeData.value = System.currentTimeMillis()
    }

}
