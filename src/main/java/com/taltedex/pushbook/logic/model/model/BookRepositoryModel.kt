/*
 * Drives three book requests: a sorted repository listing, a book zone listing, and the filter
 * options for a zone. Arguments are packed into a private MutableLiveData, and each switchMap
 * output unpacks them, calls the matching StackRoomRepository method and forwards its LiveData.
 * Because the list triggers are List<Any>, the positions written by listBookRepository and
 * getBookZoneList must stay in step with the casts in the switchMap blocks. Otherwise a
 * ClassCastException is thrown once the output is observed.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.stackroom.model.BookZoneFilterItemBean
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean

import kotlin.Result

class BookRepositoryModel : ViewModel() {
    private val listBookRepositoryData = MutableLiveData<List<Any>>()

    /**
     * Reads position 0 as the FilterParamsBean, position 1 as the sort field and position 2 as the
     * page. Every other argument comes from the filter bean's fields.
     */
    val listBookRepositoryLiveData: LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = Transformations.switchMap(listBookRepositoryData) {
        listBookRepositoryData.value?.let {
            val params: FilterParamsBean = it[0] as FilterParamsBean
            StackRoomRepository.instance.getSortedBooks(
                params.first_type_id,
                params.second_type_id,
                params.update_type,
                params.source,
                it[1] as String,
                params.word_number_type,
                params.min_word_number,
                params.max_word_number,
                params.is_can_read,
                params.is_exclude_selected,
                params.is_filter_added_score,
                it[2] as Int
            )
        }
    }

    fun listBookRepository(
        filterParamsBean: FilterParamsBean,
        sortField: String,
        page: Int
    ) {
        listBookRepositoryData.value = listOf(
            filterParamsBean,
            sortField,
            page
        )
    }

    private val bookZoneListData = MutableLiveData<List<Any>>()

    /**
     * Positions differ from the repository listing: 0 is isChild, 1 the filter bean, 2 the sort
     * field, 3 the sort value and 4 the page.
     */
    val bookZoneListLiveData: LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = Transformations.switchMap(bookZoneListData) {
        bookZoneListData.value?.let {
            val params: FilterParamsBean = it[1] as FilterParamsBean
            StackRoomRepository.instance.getSubscribedBooks(
                it[0] as Int,
                params.first_subscribe_type,
                params.first_type_id,
                params.second_type_id,
                params.update_type,
                params.source,
                it[2] as String,
                it[3] as String,
                params.word_number_type,
                params.min_word_number,
                params.max_word_number,
                params.is_can_read,
                params.is_exclude_selected,
                params.is_filter_added_score,
                params.finish_type,
                it[4] as Int
            )
        }
    }

    /**
     * For example, getBookZoneList(1, params, "score") stores [1, params, "score", "desc", 1], so
     * the first page is requested in descending order.
     */
    fun getBookZoneList(
        isChild: Int,
        filterParamsBean: FilterParamsBean,
        sortField: String,
        sortValue: String = "desc",
        page: Int = 1
    ) {
        bookZoneListData.value = listOf(
            isChild, filterParamsBean, sortField, sortValue, page
        )
    }

    private val bookZoneFilterData = MutableLiveData<Int>()

    /**
     * Only the latest zone type's result is forwarded. Setting a new type drops the observer on
     * the earlier request.
     */
    val bookZoneFilterLiveData: LiveData<Result<BaseResultBean<BookZoneFilterItemBean>>> = Transformations.switchMap(bookZoneFilterData) {
        bookZoneFilterData.value?.let {
            StackRoomRepository.instance.getBookZoneFilter(
                bookZoneFilterData.value!!
            )
        }
    }

    fun getBookZoneFilterData(type: Int) {
        bookZoneFilterData.value = type
    }

}
