/*
 * Holds two request triggers for the book preference screen: one loads a page of book types for a
 * type id, the other saves a two-part preference. Each public method only sets a private
 * MutableLiveData. The matching switchMap output then calls the repository and forwards that
 * call's LiveData, so work runs only while observed.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.BookPreferenceBean
import com.taltedex.pushbook.ui.stackroom.model.ListBookTypeBean

import kotlin.Result

class BookPreferenceModel : ViewModel() {
    private val listBookTypeByIdData = MutableLiveData<Int>()

    val listBookTypeByIdLiveData: LiveData<Result<BaseResultBean<PageListBean<ListBookTypeBean>>>> = Transformations.switchMap(listBookTypeByIdData) { type_id ->
        listBookTypeByIdData.value?.let {
            StackRoomRepository.instance.getBookTypePage(it)
        }
    }

    fun listBookTypeById(type_id: Int) {
        listBookTypeByIdData.value = type_id
    }

    private val userSetBookPreferenceData = MutableLiveData<List<String>>()

    /**
     * Index 0 is passed as the first type set and index 1 as the second, in the order
     * userSetBookPreference builds the list.
     */
    val userSetBookPreferenceLiveData: LiveData<Result<BaseResultBean<BookPreferenceBean>>> = Transformations.switchMap(userSetBookPreferenceData) { list ->
        userSetBookPreferenceData.value?.let {
            UserRepository.instance.updateBookPreference(it[0], it[1])
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun userSetBookPreference(first_type_set: String, second_type_set: String) {
        userSetBookPreferenceData.value = listOf(first_type_set, second_type_set)
    }

}
